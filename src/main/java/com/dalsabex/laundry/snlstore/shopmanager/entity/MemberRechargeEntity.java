package com.dalsabex.laundry.snlstore.shopmanager.entity;

import java.util.List;

public class MemberRechargeEntity {
    private ResultBean result;
    private int code;
    private String msg;

    public ResultBean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private String total_amount;
        private List<ListBean> list;
        private String count;

        public String getTotal_amount() {
            return total_amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {
            private String recharge_number;
            private String card_type;
            private String user_mobile;
            private String time;
            private String user_name;
            private String amount;

            public String getRecharge_number() {
                return recharge_number;
            }

            public String getCard_type() {
                return card_type;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public String getTime() {
                return time;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
