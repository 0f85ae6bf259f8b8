package com.dalsabex.laundry.snlstore.network.entity;

public class UserEntity {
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
        private String token;
        private String uid;
        private String mid;
        private String root;
        private String aname;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getMid() {
            return mid;
        }

        public String getRoot() {
            return root;
        }

        public String getAname() {
            return aname;
        }
    }
}
