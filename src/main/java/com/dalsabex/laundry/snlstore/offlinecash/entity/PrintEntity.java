package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class PrintEntity {
    private PayOrderPrintEntity payOrderPrintEntity;

    public void setPayOrderPrintEntity(PayOrderPrintEntity payOrderPrintEntity) {
        this.payOrderPrintEntity = payOrderPrintEntity;
    }

    public PayOrderPrintEntity getPayOrderPrintEntity() {
        return payOrderPrintEntity;
    }

    public class PayOrderPrintEntity {
        private PayOrderPrintInfo payOrderPrintInfo;

        public void setPayOrderPrintInfo(PayOrderPrintInfo payOrderPrintInfo) {
            this.payOrderPrintInfo = payOrderPrintInfo;
        }

        public PayOrderPrintInfo getPayOrderPrintInfo() {
            return payOrderPrintInfo;
        }

        public class PayOrderPrintInfo {
            private String ordersn;
            private String umobile;
            private String amount;
            private String payAmount;
            private String reducePrice;
            private String payState;
            private String payGateway;
            private String mAddress;
            private String phoneNumber;
            private String mid;
            private String append;
            private String totalAmount;
            private String cBalance;
            private String count;
            private String employee;
            private String qrcode;
            private String mName;
            private List<PayOrderPrintItems> itemses;

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public void setUmobile(String umobile) {
                this.umobile = umobile;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setReducePrice(String reducePrice) {
                this.reducePrice = reducePrice;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public void setPayGateway(String payGateway) {
                this.payGateway = payGateway;
            }

            public void setmAddress(String mAddress) {
                this.mAddress = mAddress;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setAppend(String append) {
                this.append = append;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setcBalance(String cBalance) {
                this.cBalance = cBalance;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setEmployee(String employee) {
                this.employee = employee;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setmName(String mName) {
                this.mName = mName;
            }

            public void setItemses(List<PayOrderPrintItems> itemses) {
                this.itemses = itemses;
            }

            public class PayOrderPrintItems {
                private String clean_sn;
                private String item_price;
                private String itemName;
                private String itemRealPrice;

                public void setClean_sn(String clean_sn) {
                    this.clean_sn = clean_sn;
                }

                public void setItem_price(String item_price) {
                    this.item_price = item_price;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setItemRealPrice(String itemRealPrice) {
                    this.itemRealPrice = itemRealPrice;
                }
            }
        }
    }
}
