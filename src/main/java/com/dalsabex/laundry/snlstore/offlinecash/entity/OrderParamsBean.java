/*
 * Carries the data for one garment in an order as plain String fields: order number, garment
 * identity and look, prices and discounts, add-on services, storage grid, timing, and the customer
 * and recharge-card details. Every value is text, so any caller that computes with prices or
 * discounts must parse them itself. An instance is filled either through the six-argument
 * constructor or field by field through the setters. Nothing in the class checks, converts or
 * links the values; each getter returns exactly what its setter last stored.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

/**
 * 创建已衣物为单位的坨坨
 */
public class OrderParamsBean {

    /**
     * p_clothing_number is kept apart from clothing_number, and nothing in the class ties the two
     * together.
     */
    private String p_clothing_number;
    private String input_sn;    //订单号
    private String discount;    //折扣
    private String clothing_number; //唯一标示
    private String clothing_id; //衣物ID
    private String clothing_name;   //名字
    private String clothing_color;  //颜色
    private String clothing_grids;  //格子
    private String clothing_type;   //衣物分类
    /**
     * Prices and discount figures are held as text, so null, an empty string or any other text can
     * be stored, and none of it is rejected here.
     */
    private String raw_price;   //衣物价格
    private String remark;  //衣物描述
    private String deal_time;   //处理时间
    /**
     * clothing_grids and grid_num carry the same label but are independent fields, and setting one
     * leaves the other unchanged.
     */
    private String grid_num;    //格子
    private String addition_remark; //增项
    private String addition_price;  //增项价格
    private String addition_no_price;   //增项无折扣金额
    private String addition_discount;   //增项折扣
    private String forecast;    //时间预测
    private String work_number;  //授权工号
    private String sign;    //衣物归属
    private String min_discount;  //最低折扣金额
    /**
     * This is a String rather than a boolean, so whatever flag text is set comes back unchanged
     * from getHas_discount.
     */
    private String has_discount;    //是否存在折扣
    private String transfer;    //坨坨转移
    private String min_transfer;    //坨坨转移最低金额
    private String user_name;   //用户姓名
    private String user_mobile; //用户联系方式
    private String card_type;  //充值卡类型
    private String card_number; //充值卡卡号
    private String address; //用户地址

    /**
     * Leaves every field null, for callers that fill values one at a time through the setters.
     */
    public OrderParamsBean() {
    }

    /**
     * Sets only the six fields it takes (number, type, sign, colour, remark and forecast). The
     * other twenty-three fields stay null until their setters are called.
     */
    public OrderParamsBean(String clothing_number, String clothing_type, String sign, String clothing_color, String remark, String forecast) {
        this.clothing_number = clothing_number;
        this.clothing_type = clothing_type;
        this.sign = sign;
        this.clothing_color = clothing_color;
        this.remark = remark;
        this.forecast = forecast;
    }

    public String getP_clothing_number() {
        return p_clothing_number;
    }

    public void setP_clothing_number(String p_clothing_number) {
        this.p_clothing_number = p_clothing_number;
    }

    public String getInput_sn() {
        return input_sn;
    }

    public void setInput_sn(String input_sn) {
        this.input_sn = input_sn;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getAddition_no_price() {
        return addition_no_price;
    }

    public void setAddition_no_price(String addition_no_price) {
        this.addition_no_price = addition_no_price;
    }

    public String getAddition_discount() {
        return addition_discount;
    }

    public void setAddition_discount(String addition_discount) {
        this.addition_discount = addition_discount;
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

    public String getMin_discount() {
        return min_discount;
    }

    public void setMin_discount(String min_discount) {
        this.min_discount = min_discount;
    }

    public String getHas_discount() {
        return has_discount;
    }

    public void setHas_discount(String has_discount) {
        this.has_discount = has_discount;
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

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }
}
