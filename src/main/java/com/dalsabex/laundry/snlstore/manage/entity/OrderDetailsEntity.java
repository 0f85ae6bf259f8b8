package com.dalsabex.laundry.snlstore.manage.entity;

import java.util.List;

public class OrderDetailsEntity {
    private ResultBean result;
    private int code;

    public ResultBean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public static class ResultBean {
        private OrderBean order;
        private List<WorkBean> work;

        public OrderBean getOrder() {
            return order;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public static class WorkBean {
            private String url;
            private String clothing_name;
            private String clothing_number;
            private String grid_num;
            private String sign;
            private String remark;
            private String forecast;
            private String addition_price;
            private String raw_price;

            public String getUrl() {
                return url;
            }

            public String getClothing_name() {
                return clothing_name;
            }

            public String getClothing_number() {
                return clothing_number;
            }

            public String getGrid_num() {
                return grid_num;
            }

            public String getSign() {
                return sign;
            }

            public String getRemark() {
                return remark;
            }

            public String getForecast() {
                return forecast;
            }

            public String getAddition_price() {
                return addition_price;
            }

            public String getRaw_price() {
                return raw_price;
            }
        }

        public static class OrderBean {
            private String ordersn;
            private String users_name;
            private String user_name;
            private String user_mobile;
            private String address;
            private String freight_price;
            private String pay_amount;
            private String amounts;
            private String otime;
            private String is_online;
            private String users_mobile;
            private String deal_time;

            public String getOrdersn() {
                return ordersn;
            }

            public String getUsers_name() {
                return users_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public String getAddress() {
                return address;
            }

            public String getFreight_price() {
                return freight_price;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getAmounts() {
                return amounts;
            }

            public String getOtime() {
                return otime;
            }

            public String getIs_online() {
                return is_online;
            }

            public String getUsers_mobile() {
                return users_mobile;
            }

            public String getDeal_time() {
                return deal_time;
            }
        }
    }
}
