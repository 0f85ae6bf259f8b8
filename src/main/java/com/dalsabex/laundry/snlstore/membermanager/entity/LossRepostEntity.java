package com.dalsabex.laundry.snlstore.membermanager.entity;

import java.util.List;

public class LossRepostEntity {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String user_name;
            private String card_name;
            private String recharge_number;
            private String discount;
            private String user_mobile;
            private String balance;
            private String amount;
            private String type;
            private String id;

            public String getUser_name() {
                return user_name;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getRecharge_number() {
                return recharge_number;
            }

            public String getDiscount() {
                return discount;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public String getBalance() {
                return balance;
            }
        }
    }
}
