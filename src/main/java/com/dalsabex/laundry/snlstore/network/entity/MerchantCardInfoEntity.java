package com.dalsabex.laundry.snlstore.network.entity;

public class MerchantCardInfoEntity {

    public static class MerchantCardInfoResult {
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
}
