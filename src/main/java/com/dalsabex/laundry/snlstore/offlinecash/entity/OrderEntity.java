/*
 * Holds a result object with an int code, a text msg and a nested ResultBean. ResultBean in turn
 * holds order identifiers, an untyped user value, a MerchantBean and an untyped item list. All
 * three classes are plain mutable holders: each accessor returns or stores the field reference
 * with no checks, so result, merchant or orderItemInfo read as null until set. The nested classes
 * are static, so a ResultBean or MerchantBean can be created without an OrderEntity. MerchantBean
 * keeps lng, lat, freight and count values as strings, which callers must parse.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class OrderEntity {

    /**
     * code is an int and reads 0 when never set, so a stored 0 cannot be told apart from an unset
     * value.
     */
    private int code;
    private String msg;
    /**
     * Null until setResult is called, so callers reading order fields must check it first.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    /**
     * Static nested class, so its instances need no enclosing OrderEntity and hold no reference to
     * one.
     */
    public static class ResultBean {

        private String order_id;
        private String ordersn;
        /**
         * user is typed Object, so its getter gives no type information and callers must check and
         * cast.
         */
        private Object user;
        private MerchantBean merchant;
        /**
         * The wildcard type lets callers read elements only as Object and add nothing but null.
         * setOrderItemInfo accepts a list of any element type.
         */
        private List<?> orderItemInfo;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(MerchantBean merchant) {
            this.merchant = merchant;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public Object getUser() {
            return user;
        }

        public void setUser(Object user) {
            this.user = user;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<?> getOrderItemInfo() {
            return orderItemInfo;
        }

        public void setOrderItemInfo(List<?> orderItemInfo) {
            this.orderItemInfo = orderItemInfo;
        }

        /**
         * Static nested holder of thirty-two string fields, each with its own getter and setter
         * and no validation.
         */
        public static class MerchantBean {

            /**
             * id, joint_id, par_id and reg_id are separate strings, and nothing here links or
             * validates them.
             */
            private String id;
            private String joint_id;
            private String par_id;
            /**
             * is_joint_master is a string, not a boolean, so callers must compare its text
             * themselves.
             */
            private String is_joint_master;
            private String reg_id;
            private String mname;
            private String alternate;
            private String phone_number;
            private String mlogo;
            private String mcode;
            private String mstatus;
            private String mtype;
            private String mlevel;
            private String license_url;
            private String province_code;
            private String city_code;
            private String county_code;
            /**
             * lng and lat are strings, so any numeric use needs parsing and handling of null or
             * malformed text.
             */
            private String lng;
            private String lat;
            /**
             * freight_price, freight_free_num and freight_free_amount are all strings. No code
             * here compares anything against them.
             */
            private String freight_price;
            private String freight_free_num;
            private String freight_free_amount;
            /**
             * send_sms is held as a string, and its allowed values are not checked here.
             */
            private String send_sms;
            private String serve;
            private String module;
            /**
             * update_time and mtime are stored as given, with no format check.
             */
            private String update_time;
            private String mtime;
            private String mdesc;
            private String maddress;
            private String mrange;
            /**
             * order_count is a string, so counting or sorting by it needs conversion first.
             * Compared as text, "10" sorts before "9".
             */
            private String order_count;
            private String msearch;

            /**
             * The accessors appear in a different order from the fields. Each pair still reads and
             * writes only its same-named field.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMname() {
                return mname;
            }

            public void setMname(String mname) {
                this.mname = mname;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public String getMlogo() {
                return mlogo;
            }

            public void setMlogo(String mlogo) {
                this.mlogo = mlogo;
            }

            public String getProvince_code() {
                return province_code;
            }

            public void setProvince_code(String province_code) {
                this.province_code = province_code;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public String getCounty_code() {
                return county_code;
            }

            public void setCounty_code(String county_code) {
                this.county_code = county_code;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getFreight_price() {
                return freight_price;
            }

            public void setFreight_price(String freight_price) {
                this.freight_price = freight_price;
            }

            public String getFreight_free_num() {
                return freight_free_num;
            }

            public void setFreight_free_num(String freight_free_num) {
                this.freight_free_num = freight_free_num;
            }

            public String getFreight_free_amount() {
                return freight_free_amount;
            }

            public void setFreight_free_amount(String freight_free_amount) {
                this.freight_free_amount = freight_free_amount;
            }

            public String getMrange() {
                return mrange;
            }

            public void setMrange(String mrange) {
                this.mrange = mrange;
            }

            public String getMaddress() {
                return maddress;
            }

            public void setMaddress(String maddress) {
                this.maddress = maddress;
            }

            public String getMdesc() {
                return mdesc;
            }

            public void setMdesc(String mdesc) {
                this.mdesc = mdesc;
            }

            public String getMstatus() {
                return mstatus;
            }

            public void setMstatus(String mstatus) {
                this.mstatus = mstatus;
            }

            public String getOrder_count() {
                return order_count;
            }

            public void setOrder_count(String order_count) {
                this.order_count = order_count;
            }

            public String getMsearch() {
                return msearch;
            }

            public void setMsearch(String msearch) {
                this.msearch = msearch;
            }

            public String getMcode() {
                return mcode;
            }

            public void setMcode(String mcode) {
                this.mcode = mcode;
            }

            public String getMtype() {
                return mtype;
            }

            public void setMtype(String mtype) {
                this.mtype = mtype;
            }

            public String getServe() {
                return serve;
            }

            public void setServe(String serve) {
                this.serve = serve;
            }

            public String getMlevel() {
                return mlevel;
            }

            public void setMlevel(String mlevel) {
                this.mlevel = mlevel;
            }

            public String getLicense_url() {
                return license_url;
            }

            public void setLicense_url(String license_url) {
                this.license_url = license_url;
            }

            public String getSend_sms() {
                return send_sms;
            }

            public void setSend_sms(String send_sms) {
                this.send_sms = send_sms;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getMtime() {
                return mtime;
            }

            public void setMtime(String mtime) {
                this.mtime = mtime;
            }

            public String getReg_id() {
                return reg_id;
            }

            public void setReg_id(String reg_id) {
                this.reg_id = reg_id;
            }

            public String getPar_id() {
                return par_id;
            }

            public void setPar_id(String par_id) {
                this.par_id = par_id;
            }

            public String getJoint_id() {
                return joint_id;
            }

            public void setJoint_id(String joint_id) {
                this.joint_id = joint_id;
            }

            public String getIs_joint_master() {
                return is_joint_master;
            }

            public void setIs_joint_master(String is_joint_master) {
                this.is_joint_master = is_joint_master;
            }

            public String getAlternate() {
                return alternate;
            }

            public void setAlternate(String alternate) {
                this.alternate = alternate;
            }

            public String getModule() {
                return module;
            }

            /**
             * Like the other setters here, stores the value without checks and accepts null.
             */
            public void setModule(String module) {
                this.module = module;
            }
        }
    }
}
