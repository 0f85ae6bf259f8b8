package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class OrderConfirmEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean state;
        private List<WorkBean> work;
        private String item_count;
        private String time;
        private String freight_price;
        private String discount;
        private CardBean card;
        private String uid;
        private Merchant_userBean merchant_user;

        public boolean isState() {
            return state;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public String getItem_count() {
            return item_count;
        }

        public String getTime() {
            return time;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public String getDiscount() {
            return discount;
        }

        public CardBean getCard() {
            return card;
        }

        public String getUid() {
            return uid;
        }

        public Merchant_userBean getMerchant_user() {
            return merchant_user;
        }

        public static class WorkBean {
            private String raw_price;
            private String addition_no_price;
            private String addition_price;
            private String min_discount;
            private String work_number;
            private String has_discount;

            public String getRaw_price() {
                return raw_price;
            }

            public String getAddition_no_price() {
                return addition_no_price;
            }

            public String getAddition_price() {
                return addition_price;
            }

            public String getMin_discount() {
                return min_discount;
            }

            public String getWork_number() {
                return work_number;
            }

            public String getHas_discount() {
                return has_discount;
            }
        }

        public static class CardBean {
            private String cdiscount;
            private String cbalance;
            private String recharge_number;
            private String cname;

            public String getCdiscount() {
                return cdiscount;
            }

            public String getCbalance() {
                return cbalance;
            }

            public String getRecharge_number() {
                return recharge_number;
            }

            public String getCname() {
                return cname;
            }
        }

        public static class Merchant_userBean {
            private String id;
            private String balance;
            private String card_type;
            private String discount;
            private String recharge_number;

            public String getId() {
                return id;
            }

            public String getBalance() {
                return balance;
            }

            public String getCard_type() {
                return card_type;
            }

            public String getDiscount() {
                return discount;
            }

            public String getRecharge_number() {
                return recharge_number;
            }
        }
    }
}
