package com.dalsabex.laundry.snlstore.network.entity;

public class OfflineSendLaundryEntity {

    public static class OfflineSendLaundryDatas {
        public boolean isSelect;
        private String cleanNumber;
        private String name;

        public String getCleanNumber() {
            return cleanNumber;
        }

        public String getName() {
            return name;
        }
    }
}
