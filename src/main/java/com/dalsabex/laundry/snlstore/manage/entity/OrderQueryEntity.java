package com.dalsabex.laundry.snlstore.manage.entity;

import java.util.List;

public class OrderQueryEntity {
    private int code;
    private ResultBean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private List<ListBean> list;
        private String count;

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {
            private String ordersn;
            private String ostatus;
            private String otime;
            private String user_name;
            private String count;
            private String total;
            private List<WorkBean> work;
            private String user_mobile;

            public String getOrdersn() {
                return ordersn;
            }

            public String getOstatus() {
                return ostatus;
            }

            public String getOtime() {
                return otime;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getCount() {
                return count;
            }

            public String getTotal() {
                return total;
            }

            public List<WorkBean> getWork() {
                return work;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public static class WorkBean {
                private String clothing_name;
                private String clothing_number;
                private String raw_price;

                public String getClothing_name() {
                    return clothing_name;
                }

                public String getClothing_number() {
                    return clothing_number;
                }

                public String getRaw_price() {
                    return raw_price;
                }
            }
        }
    }
}
