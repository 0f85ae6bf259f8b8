package com.dalsabex.laundry.snlstore.network.entity;

public class StatisticsIncomeEntity {

    public static class StatisticsIncomeResult {

        public static class StatisticsIncomeRecord {
            private String eftime;
            private String platform;
            private String wechat;
            private String alipay;
            private String merchant;
            private String cash;
            private String total;
            private String realTotal;
            private String coupon;

            public String getEftime() {
                return eftime;
            }

            public String getPlatform() {
                return platform;
            }

            public String getWechat() {
                return wechat;
            }

            public String getAlipay() {
                return alipay;
            }

            public String getMerchant() {
                return merchant;
            }

            public String getCash() {
                return cash;
            }

            public String getTotal() {
                return total;
            }

            public String getRealTotal() {
                return realTotal;
            }

            public String getCoupon() {
                return coupon;
            }
        }
    }
}
