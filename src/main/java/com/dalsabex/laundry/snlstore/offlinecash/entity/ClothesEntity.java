package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class ClothesEntity {
    private int code;
    private List<ResultBean> result;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private String user_name;
        private String card_name;
        private String recharge_number;
        private double discount;
        private String user_mobile;
        private String balance;
        private String amount;
        private String type;
        private String id;
        private String user_type;
        private String uid;
        private String card_id;

        public String getUser_name() {
            return user_name;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getRecharge_number() {
            return recharge_number;
        }

        public double getDiscount() {
            return discount;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getBalance() {
            return balance;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUid() {
            return uid;
        }

        public String getCard_id() {
            return card_id;
        }
    }
}
