package com.dalsabex.laundry.snlstore.network.entity;

public class RechageDetailEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String no;
        private String used;

        public String getNo() {
            return no;
        }

        public String getUsed() {
            return used;
        }
    }
}
