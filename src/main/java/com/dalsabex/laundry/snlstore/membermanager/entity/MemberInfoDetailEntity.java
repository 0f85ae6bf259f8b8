package com.dalsabex.laundry.snlstore.membermanager.entity;

import java.util.List;

public class MemberInfoDetailEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pay_type;
            private String amount;
            private String time;

            public String getPay_type() {
                return pay_type;
            }

            public String getAmount() {
                return amount;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
