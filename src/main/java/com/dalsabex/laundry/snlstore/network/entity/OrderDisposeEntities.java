package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class OrderDisposeEntities {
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
        private List<OrderBean> order;
        private String count;

        public List<OrderBean> getOrder() {
            return order;
        }

        public String getCount() {
            return count;
        }

        public static class OrderBean {
            private String time;
            private String address;
            private String count;
            private String amount;
            private String ordersn;
            private List<WorkBean> work;
            private String id;
            private String user_name;
            private String user_mobile;

            public String getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getCount() {
                return count;
            }

            public String getAmount() {
                return amount;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public List<WorkBean> getWork() {
                return work;
            }

            public String getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public static class WorkBean {
                private String clothing_name;
                private String work_number;
                private String url;

                public String getClothing_name() {
                    return clothing_name;
                }

                public String getWork_number() {
                    return work_number;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
