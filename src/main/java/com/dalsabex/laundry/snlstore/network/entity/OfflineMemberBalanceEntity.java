package com.dalsabex.laundry.snlstore.network.entity;

public class OfflineMemberBalanceEntity {

    public static class OfflineMemberBalanceResult {

        public static class OfflineMemberBalanceRecord {
            private String uName;
            private String uMobile;
            private String cBalance;
            private String cName;
            private String cTime;

            public String getuName() {
                return uName;
            }

            public String getuMobile() {
                return uMobile;
            }

            public String getcBalance() {
                return cBalance;
            }

            public String getcName() {
                return cName;
            }

            public String getcTime() {
                return cTime;
            }
        }
    }
}
