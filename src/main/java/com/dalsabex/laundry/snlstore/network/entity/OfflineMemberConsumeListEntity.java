package com.dalsabex.laundry.snlstore.network.entity;

public class OfflineMemberConsumeListEntity {

    public static class OfflineMemberConsumeResult {

        public static class OfflineMemberConsumeRecord {
            private String uMobile;
            private String ordersn;
            private String payAmount;
            private String payTime;

            public String getuMobile() {
                return uMobile;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
