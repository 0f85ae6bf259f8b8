package com.dalsabex.laundry.snlstore.network.entity;

public class OfflineMemberRechargeListEntity {

    public static class OfflineMemberRechargeResult {

        public static class OfflineMemberRechargeRecord {
            private String uMobile;
            private String logTime;
            private String amount;
            private String give;

            public String getuMobile() {
                return uMobile;
            }

            public String getLogTime() {
                return logTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getGive() {
                return give;
            }
        }
    }
}
