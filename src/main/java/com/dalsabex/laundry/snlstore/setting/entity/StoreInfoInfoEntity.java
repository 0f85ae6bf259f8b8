package com.dalsabex.laundry.snlstore.setting.entity;

public class StoreInfoInfoEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String phone_number;
        private String bank;
        private String account;
        private String mrange;
        private String manager;
        private String freight_free_num;
        private String freight_free_amount;
        private String freight_price;
        private String mstatus;

        public String getPhone_number() {
            return phone_number;
        }

        public String getBank() {
            return bank;
        }

        public String getAccount() {
            return account;
        }

        public String getMrange() {
            return mrange;
        }

        public String getManager() {
            return manager;
        }

        public String getFreight_free_num() {
            return freight_free_num;
        }

        public String getFreight_free_amount() {
            return freight_free_amount;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public String getMstatus() {
            return mstatus;
        }
    }
}
