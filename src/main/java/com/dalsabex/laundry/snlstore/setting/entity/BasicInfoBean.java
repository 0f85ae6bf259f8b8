package com.dalsabex.laundry.snlstore.setting.entity;

public class BasicInfoBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String money_type;

        public String getMoney_type() {
            return money_type;
        }
    }
}
