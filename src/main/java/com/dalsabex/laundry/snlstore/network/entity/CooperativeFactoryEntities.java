package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class CooperativeFactoryEntities {
    private int code;
    private List<CooperativeFactoryResults> resultses;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<CooperativeFactoryResults> getResultses() {
        return resultses;
    }

    public String getMsg() {
        return msg;
    }

    public static class CooperativeFactoryResults {
        public boolean isSelect;
        private String mLogo;
        private String mName;
        private String acceptId;
        private String phoneNumber;
        private String mAddress;
        private String id;

        public String getmLogo() {
            return mLogo;
        }

        public String getmName() {
            return mName;
        }

        public String getAcceptId() {
            return acceptId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getmAddress() {
            return mAddress;
        }

        public String getId() {
            return id;
        }
    }
}
