/*
 * Holds a flat record of thirty-nine fields about one clothing entry, covering user, clothing,
 * pricing, grid and card values. No constructor is declared, so the implicit no-argument one
 * creates an instance with every field null, and values arrive only through the setters. Each
 * field has exactly one getter and one setter, which copy the reference with no checks or
 * conversion. Prices, discounts and times are all kept as strings, and three fields are typed
 * Object, so readers must parse values or check types themselves.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class HangOnDetailBean {
    private String id;
    private String oid;
    private String order_type;
    private String mid;
    /**
     * Declared as Object, unlike its neighbours, so it accepts a value of any type. Readers must
     * check the runtime type before casting. A null means it was never set or was set to null.
     */
    private Object serialsn;
    private String user_name;
    private String user_mobile;
    /**
     * Also typed Object, so the same runtime type check applies before any cast.
     */
    private Object clean_sn;
    /**
     * clothing_number and clothing_id are two separate strings, and nothing here ties one to the
     * other.
     */
    private String clothing_number;
    private String clothing_id;
    private String clothing_name;
    private String clothing_color;
    private String clothing_grids;
    private String clothing_type;
    /**
     * raw_price, discount, min_discount and discount_price are strings. Any arithmetic needs the
     * caller to parse them first and to handle null or non-numeric text.
     */
    private String raw_price;
    private String discount;
    private String has_discount;
    private String min_discount;
    private String discount_price;
    /**
     * transfer and min_transfer are strings like the discount pair. No check here compares one
     * against the other.
     */
    private String transfer;
    private String min_transfer;
    private String remark;
    private String status;
    /**
     * Times are kept as strings in whatever form they were set. Nothing here parses them or checks
     * the order of collect_time and deal_time.
     */
    private String collect_time;
    private String deal_time;
    /**
     * grid_num and lattice are strings while lattice_num is Object, so the three need different
     * handling when read.
     */
    private String grid_num;
    private String lattice;
    /**
     * The third Object-typed field, so cast it only after checking its type.
     */
    private Object lattice_num;
    private String addition_remark;
    /**
     * The addition_ fields are strings separate from the main price fields. Nothing here sums or
     * combines them with raw_price or discount.
     */
    private String addition_price;
    private String addition_discount;
    private String addition_no_price;
    private String forecast;
    private String work_number;
    private String sign;
    /**
     * card_number and card_type are plain strings stored exactly as given.
     */
    private String card_number;
    private String card_type;
    private String address;
    private String operator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * The static return type is Object, so callers get no compile-time type and must check before
     * use.
     */
    public Object getSerialsn() {
        return serialsn;
    }

    public void setSerialsn(Object serialsn) {
        this.serialsn = serialsn;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public Object getClean_sn() {
        return clean_sn;
    }

    public void setClean_sn(Object clean_sn) {
        this.clean_sn = clean_sn;
    }

    public String getClothing_number() {
        return clothing_number;
    }

    public void setClothing_number(String clothing_number) {
        this.clothing_number = clothing_number;
    }

    public String getClothing_id() {
        return clothing_id;
    }

    public void setClothing_id(String clothing_id) {
        this.clothing_id = clothing_id;
    }

    public String getClothing_name() {
        return clothing_name;
    }

    public void setClothing_name(String clothing_name) {
        this.clothing_name = clothing_name;
    }

    public String getClothing_color() {
        return clothing_color;
    }

    public void setClothing_color(String clothing_color) {
        this.clothing_color = clothing_color;
    }

    public String getClothing_grids() {
        return clothing_grids;
    }

    public void setClothing_grids(String clothing_grids) {
        this.clothing_grids = clothing_grids;
    }

    public String getClothing_type() {
        return clothing_type;
    }

    public void setClothing_type(String clothing_type) {
        this.clothing_type = clothing_type;
    }

    public String getRaw_price() {
        return raw_price;
    }

    public void setRaw_price(String raw_price) {
        this.raw_price = raw_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getHas_discount() {
        return has_discount;
    }

    public void setHas_discount(String has_discount) {
        this.has_discount = has_discount;
    }

    public String getMin_discount() {
        return min_discount;
    }

    public void setMin_discount(String min_discount) {
        this.min_discount = min_discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getMin_transfer() {
        return min_transfer;
    }

    public void setMin_transfer(String min_transfer) {
        this.min_transfer = min_transfer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCollect_time() {
        return collect_time;
    }

    public void setCollect_time(String collect_time) {
        this.collect_time = collect_time;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getGrid_num() {
        return grid_num;
    }

    public void setGrid_num(String grid_num) {
        this.grid_num = grid_num;
    }

    public String getLattice() {
        return lattice;
    }

    public void setLattice(String lattice) {
        this.lattice = lattice;
    }

    public Object getLattice_num() {
        return lattice_num;
    }

    public void setLattice_num(Object lattice_num) {
        this.lattice_num = lattice_num;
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

    public String getAddition_no_price() {
        return addition_no_price;
    }

    public void setAddition_no_price(String addition_no_price) {
        this.addition_no_price = addition_no_price;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getWork_number() {
        return work_number;
    }

    public void setWork_number(String work_number) {
        this.work_number = work_number;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Like every setter in this class, stores the value without validation and accepts null.
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }
}
