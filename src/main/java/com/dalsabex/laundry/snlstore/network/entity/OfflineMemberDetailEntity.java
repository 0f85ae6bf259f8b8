package com.dalsabex.laundry.snlstore.network.entity;

public class OfflineMemberDetailEntity {

    public static class OfflineMemberDetailResult {

        public static class OfflineMemberDetailRecord {
            private String type;
            private String amount;
            private String give;
            private String logTime;

            public String getType() {
                return type;
            }

            public String getAmount() {
                return amount;
            }

            public String getGive() {
                return give;
            }

            public String getLogTime() {
                return logTime;
            }
        }
    }
}
