package com.dalsabex.laundry.snlstore.membermanager.entity;

public class SaleCardPrintEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String deal_sn;
        private String user_name;
        private String user_mobile;
        private String amount;
        private String give_price;
        private String money;
        private String card_num;
        private String balance;
        private String maddress;
        private String phone_number;
        private String operater;

        public String getDeal_sn() {
            return deal_sn;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getAmount() {
            return amount;
        }

        public String getGive_price() {
            return give_price;
        }

        public String getMoney() {
            return money;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getBalance() {
            return balance;
        }

        public String getMaddress() {
            return maddress;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getOperater() {
            return operater;
        }
    }
}
