package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class OrderPrintEntity {

    public static class OrderPrintResult {
        private String orderSn;
        private String uMobile;
        private String amount;
        private String payAmount;
        private String reducePrice;
        private String payState;
        private String payGateway;
        private String mAddress;
        private String phoneNumber;
        private String mId;
        private String append;
        private String totalAmount;
        private String cBalance;
        private String count;
        private String employee;
        private String qrcode;
        private String mName;
        private List<OrderPrintItems> items;

        public String getOrderSn() {
            return orderSn;
        }

        public String getuMobile() {
            return uMobile;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getReducePrice() {
            return reducePrice;
        }

        public String getPayState() {
            return payState;
        }

        public String getPayGateway() {
            return payGateway;
        }

        public String getmAddress() {
            return mAddress;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getmId() {
            return mId;
        }

        public String getAppend() {
            return append;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getcBalance() {
            return cBalance;
        }

        public String getCount() {
            return count;
        }

        public String getEmployee() {
            return employee;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getmName() {
            return mName;
        }

        public List<OrderPrintItems> getItems() {
            return items;
        }

        public static class OrderPrintItems {
            private String cleanSn;
            private String itemPrice;
            private String itemName;
            private String itemRealPrice;

            public String getCleanSn() {
                return cleanSn;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemRealPrice() {
                return itemRealPrice;
            }
        }
    }
}
