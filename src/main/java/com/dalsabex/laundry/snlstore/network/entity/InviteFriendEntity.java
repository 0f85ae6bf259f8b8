package com.dalsabex.laundry.snlstore.network.entity;

public class InviteFriendEntity {
    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String mname;
        private String invite_code;
        private String url;

        public String getMname() {
            return mname;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getUrl() {
            return url;
        }
    }
}
