package com.dalsabex.laundry.snlstore.shopmanager.entity;

import java.util.List;

public class MemberBalanceStaEntity {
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
        private String balance_total;
        private String user_total;
        private List<ListBean> list;
        private String count;

        public String getBalance_total() {
            return balance_total;
        }

        public String getUser_total() {
            return user_total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {
            private String recharge_number;
            private String discount;
            private String user_name;
            private String user_mobile;
            private String time;
            private String balance;

            public String getRecharge_number() {
                return recharge_number;
            }

            public String getDiscount() {
                return discount;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public String getTime() {
                return time;
            }

            public String getBalance() {
                return balance;
            }
        }
    }
}
