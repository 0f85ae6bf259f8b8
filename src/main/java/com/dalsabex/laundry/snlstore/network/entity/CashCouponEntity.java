package com.dalsabex.laundry.snlstore.network.entity;

public class CashCouponEntity {

    public static class CashCouponResult {
        private String sn;

        public CashCouponResult(String sn) {
            this.sn = sn;
        }

        public String getSn() {
            return sn;
        }
    }
}
