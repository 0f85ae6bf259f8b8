package com.dalsabex.laundry.snlstore.setting.entity;

public class BasicInfoBean {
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
        private String phone_number;
        private String maddress;
        private String money_type;

        public String getMname() {
            return mname;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getMaddress() {
            return maddress;
        }

        public String getMoney_type() {
            return money_type;
        }
    }
}
