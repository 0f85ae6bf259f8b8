package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class OrderPrintingEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String ordersn;
        private String mname;
        private String uname;
        private String umobile;
        private String deal_time;
        private String item_count;
        private List<WorkBean> work;
        private String pay_gateway;
        private String pay_amount;
        private String recharge_number;
        private String balance;
        private String maddress;
        private String phone_number;
        private String operater;
        private String id;

        public String getOrdersn() {
            return ordersn;
        }

        public String getMname() {
            return mname;
        }

        public String getUname() {
            return uname;
        }

        public String getUmobile() {
            return umobile;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public String getItem_count() {
            return item_count;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public String getPay_gateway() {
            return pay_gateway;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getRecharge_number() {
            return recharge_number;
        }

        public String getBalance() {
            return balance;
        }

        public String getMaddress() {
            return maddress;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getOperater() {
            return operater;
        }

        public String getId() {
            return id;
        }

        public static class WorkBean {
            private String clothing_number;
            private String clothing_name;
            private String clothing_color;
            private String grid_num;
            private String sign;
            private String remark;
            private String forecast;
            private String raw_price;
            private String has_discount;
            private String addition_remark;
            private String addition_price;

            public String getClothing_number() {
                return clothing_number;
            }

            public String getClothing_name() {
                return clothing_name;
            }

            public String getClothing_color() {
                return clothing_color;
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

            public String getRaw_price() {
                return raw_price;
            }

            public String getHas_discount() {
                return has_discount;
            }

            public String getAddition_remark() {
                return addition_remark;
            }

            public String getAddition_price() {
                return addition_price;
            }
        }
    }
}
