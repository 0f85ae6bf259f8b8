package com.dalsabex.laundry.snlstore.shopmanager.entity;

import java.util.List;

public class MemberConsumeEntity {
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
        private String order_total;
        private String amount_total;
        private String real_amount_total;
        private List<ListBean> list;
        private String count;

        public String getOrder_total() {
            return order_total;
        }

        public String getAmount_total() {
            return amount_total;
        }

        public String getReal_amount_total() {
            return real_amount_total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {
            private String serialsn;
            private String amount;
            private String real_amount;
            private String pay_type;
            private String time;
            private String work_number;

            public String getSerialsn() {
                return serialsn;
            }

            public String getAmount() {
                return amount;
            }

            public String getReal_amount() {
                return real_amount;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getTime() {
                return time;
            }

            public String getWork_number() {
                return work_number;
            }
        }
    }
}
