/*
 * Models a response used to print an order: an outer envelope of msg, code and result. The result
 * holds shop, customer, payment and total figures plus a list of per-garment work entries. The
 * three levels nest as OrderPrintEntity, then ResultBean, then WorkBean, and each is a plain
 * holder with getters and setters and no logic. Most money and count values are Strings, while
 * code, arrears and discount_amount are ints. So when nothing is set, the ints read as 0 and the
 * Strings as null.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

/**
 * 订单打印产出订单实体
 */
public class OrderPrintEntity {

    /**
     * Message text that sits beside the numeric code; neither value is interpreted here.
     */
    private String msg;
    /**
     * This is null until setResult is called, so callers reading order data through getResult must
     * handle that case.
     */
    private ResultBean result;
    /**
     * Because this is a primitive int, an envelope whose setCode was never called reports 0.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Order-level data for printing: shop fields (mname, maddress), customer fields (uname,
     * umobile), payment, balance and voucher figures, and the garment list in work. It is static,
     * so it can be created without an outer OrderPrintEntity instance.
     */
    public static class ResultBean {

        private String mname;
        private String maddress;
        private String pay_amount;
        private String amount;
        /**
         * arrears is an int, unlike the String amount fields around it, and it reads 0 when never
         * set.
         */
        private int arrears;
        private String discount;
        private String operater;
        /**
         * Holds one WorkBean per garment line. setWork stores the list reference as given, and it
         * stays null until then.
         */
        private List<WorkBean> work;
        private String ordersn;
        /**
         * item_count is text and is not derived from work, so nothing here keeps it in step with
         * the list size.
         */
        private String item_count;
        private String pay_gateway;
        private String coupon_price;
        private String recharge_number;
        private String balance;
        private String uname;
        private String umobile;
        private String freight_price;
        private String id;
        /**
         * Also an int that reads 0 when unset; it is separate from the String discount field
         * above.
         */
        private int discount_amount;
        /**
         * Same name as the OrderParamsBean field that is described there as the add-on amount
         * without discount.
         */
        private String addition_no_price;
        private String favourable_reason;
        private String cash_voucher;
        private String voucher_name;
        private String deal_time;

        public String getDeal_time() {
            return deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public String getOperater() {
            return operater;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getItem_count() {
            return item_count;
        }

        public void setItem_count(String item_count) {
            this.item_count = item_count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPay_gateway() {
            return pay_gateway;
        }

        public void setPay_gateway(String pay_gateway) {
            this.pay_gateway = pay_gateway;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getRecharge_number() {
            return recharge_number;
        }

        public void setRecharge_number(String recharge_number) {
            this.recharge_number = recharge_number;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUmobile() {
            return umobile;
        }

        public void setUmobile(String umobile) {
            this.umobile = umobile;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
        }

        public String getMaddress() {
            return maddress;
        }

        public void setMaddress(String maddress) {
            this.maddress = maddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getArrears() {
            return arrears;
        }

        public void setArrears(int arrears) {
            this.arrears = arrears;
        }

        public String getAddition_no_price() {
            return addition_no_price;
        }

        public void setAddition_no_price(String addition_no_price) {
            this.addition_no_price = addition_no_price;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getFavourable_reason() {
            return favourable_reason;
        }

        public void setFavourable_reason(String favourable_reason) {
            this.favourable_reason = favourable_reason;
        }

        public String getCash_voucher() {
            return cash_voucher;
        }

        public void setCash_voucher(String cash_voucher) {
            this.cash_voucher = cash_voucher;
        }

        public String getVoucher_name() {
            return voucher_name;
        }

        public void setVoucher_name(String voucher_name) {
            this.voucher_name = voucher_name;
        }

        /**
         * Returns the stored list object itself, so changes a caller makes to it show up in this
         * bean.
         */
        public List<WorkBean> getWork() {
            return work;
        }

        public void setWork(List<WorkBean> work) {
            this.work = work;
        }

        /**
         * Per-garment line for printing. Its eleven field names match fields in OrderParamsBean,
         * such as clothing_number, raw_price and the addition fields, but it has no grid, type,
         * order or customer fields. Every field is a String and is null until set.
         */
        public static class WorkBean {

            private String clothing_number;
            private String clothing_color;
            private String clothing_name;
            private String raw_price;
            private String remark;
            private String forecast;
            private String addition_remark;
            private String addition_price;
            private String has_discount;
            private String addition_discount;
            private String sign;

            public String getClothing_number() {
                return clothing_number;
            }

            public void setClothing_number(String clothing_number) {
                this.clothing_number = clothing_number;
            }

            public String getClothing_color() {
                return clothing_color;
            }

            public void setClothing_color(String clothing_color) {
                this.clothing_color = clothing_color;
            }

            public String getClothing_name() {
                return clothing_name;
            }

            public void setClothing_name(String clothing_name) {
                this.clothing_name = clothing_name;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getForecast() {
                return forecast;
            }

            public void setForecast(String forecast) {
                this.forecast = forecast;
            }

            public String getRaw_price() {
                return raw_price;
            }

            public void setRaw_price(String raw_price) {
                this.raw_price = raw_price;
            }

            public String getHas_discount() {
                return has_discount;
            }

            public void setHas_discount(String has_discount) {
                this.has_discount = has_discount;
            }

            public String getAddition_remark() {
                return addition_remark;
            }

            public void setAddition_remark(String addition_remark) {
                this.addition_remark = addition_remark;
            }

            public String getAddition_price() {
                return addition_price;
            }

            public void setAddition_price(String addition_price) {
                this.addition_price = addition_price;
            }

            public String getAddition_discount() {
                return addition_discount;
            }

            public void setAddition_discount(String addition_discount) {
                this.addition_discount = addition_discount;
            }
        }
    }
}
