package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class IntoFactoryBackEntity {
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
        private String phone_number;
        private String oid;
        private String mname;
        private String ename;
        private String count;
        private String operator;
        private String maddress;

        public String getPhone_number() {
            return phone_number;
        }

        public String getOid() {
            return oid;
        }

        public String getMname() {
            return mname;
        }

        public String getEname() {
            return ename;
        }

        public String getCount() {
            return count;
        }

        public String getOperator() {
            return operator;
        }

        public String getMaddress() {
            return maddress;
        }
    }
}
