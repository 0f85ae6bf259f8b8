package com.dalsabex.laundry.snlstore.network.entity;

public class BankCardEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String bank;
        private String account;
        private String manager;
        private String id;

        public String getBank() {
            return bank;
        }

        public String getAccount() {
            return account;
        }

        public String getManager() {
            return manager;
        }

        public String getId() {
            return id;
        }
    }
}
