package com.dalsabex.laundry.snlstore.shopmanager.entity;

public class ShopManagerEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String mlogo;
        private String item_count;
        private String order_count;
        private String total;
        private String mname;

        public String getMlogo() {
            return mlogo;
        }

        public String getItem_count() {
            return item_count;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getTotal() {
            return total;
        }

        public String getMname() {
            return mname;
        }
    }
}
