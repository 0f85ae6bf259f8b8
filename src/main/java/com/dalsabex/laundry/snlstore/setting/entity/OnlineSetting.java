package com.dalsabex.laundry.snlstore.setting.entity;

public class OnlineSetting {
    private int code;
    private ResultBean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private String mrange;
        private String freight_price;
        private String freight_free_amount;
        private String freight_free_num;

        public String getMrange() {
            return mrange;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public String getFreight_free_amount() {
            return freight_free_amount;
        }

        public String getFreight_free_num() {
            return freight_free_num;
        }
    }
}
