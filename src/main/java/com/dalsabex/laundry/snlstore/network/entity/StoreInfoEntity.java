package com.dalsabex.laundry.snlstore.network.entity;

public class StoreInfoEntity {

    public static class StoreInfoResult {

        public static class StoreInfoCards {
            private String cardName;
            private String discount;
            private String price;

            public String getCardName() {
                return cardName;
            }

            public String getDiscount() {
                return discount;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class StoreInfoModule {
            private String moduleName;

            public String getModuleName() {
                return moduleName;
            }
        }
    }
}
