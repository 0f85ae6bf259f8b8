/*
 * Holds the editable data of one clothing entry: descriptive strings, pricing strings, two int
 * amounts, an image list and a list of AttachBean items. Each field is reached through a plain
 * getter and setter with no checks, so any mix of null and set values is accepted. Both lists
 * start as separate empty ArrayLists for each instance and are handed out by reference, so callers
 * edit them in place. A six-value constructor fills the descriptive fields, and the no-argument
 * one leaves everything at defaults.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.ArrayList;
import java.util.List;

public class EditClothesEntity {
    private String id;
    /**
     * input_sn is read and written through getInputSn and setInputSn. This is the only accessor
     * pair here not named after its field in underscore style, so code that looks for accessors by
     * the field's own name will not find them.
     */
    private String input_sn;
    private String clothing_num;
    private String clothing_name;
    private String brand;
    private String color;
    private String defect;
    private String forecast;
    private String raw_price;
    private String deal_time;
    private String has_discount;
    private String work_number;
    private String discount;
    private String transfer;
    private String min_transfer;
    private String priceprocess;
    private String washestimate;
    private String clothing_info;
    /**
     * price and noprice are ints defaulting to 0, while raw_price and the discount fields are
     * strings. No code here converts between them or keeps them consistent.
     */
    private int price;
    private int noprice;

    private List<String>img=new ArrayList<>();
    /**
     * Child items of this entry. getAttachBeans returns this same list, so items added through the
     * getter land here without calling setAttachBeans.
     */
    private List<AttachBean>attachBeans=new ArrayList<>();
    public List<AttachBean> getAttachBeans() {
        return attachBeans;
    }

    /**
     * Replaces the list reference. A null argument makes getAttachBeans return null from then on.
     */
    public void setAttachBeans(List<AttachBean> attachBeans) {
        this.attachBeans = attachBeans;
    }
    /**
     * Fills six descriptive fields only. id, input_sn, the price, time and discount strings and
     * clothing_info stay null, both ints stay 0, and both lists stay empty.
     */
    public EditClothesEntity(String clothing_num, String clothing_name, String brand,
                             String color, String defect, String forecast) {
        this.clothing_num = clothing_num;
        this.clothing_name = clothing_name;
        this.brand = brand;
        this.color = color;
        this.defect = defect;
        this.forecast = forecast;
    }
    public EditClothesEntity() {
    }

    public int getNoprice() {
        return noprice;
    }

    public void setNoprice(int noprice) {
        this.noprice = noprice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getClothing_info() {
        return clothing_info;
    }

    public void setClothing_info(String clothing_info) {
        this.clothing_info = clothing_info;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public String getInputSn() {
        return input_sn;
    }

    public void setInputSn(String input_sn) {
        this.input_sn = input_sn;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPriceprocess() {
        return priceprocess;
    }

    public void setPriceprocess(String priceprocess) {
        this.priceprocess = priceprocess;
    }

    public String getWashestimate() {
        return washestimate;
    }

    public void setWashestimate(String washestimate) {
        this.washestimate = washestimate;
    }

    public String getClothing_num() {
        return clothing_num;
    }

    public void setClothing_num(String clothing_num) {
        this.clothing_num = clothing_num;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the live list, not a copy, so changes through it show up in this entity.
     */
    public List<String> getImg() {
        return img;
    }

    /**
     * Stores the reference given. Null replaces the initial empty list and is then returned by
     * getImg.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClothing_name() {
        return clothing_name;
    }

    public void setClothing_name(String clothing_name) {
        this.clothing_name = clothing_name;
    }

    public String getRaw_price() {
        return raw_price;
    }

    public void setRaw_price(String raw_price) {
        this.raw_price = raw_price;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getHas_discount() {
        return has_discount;
    }

    public void setHas_discount(String has_discount) {
        this.has_discount = has_discount;
    }

    public String getWork_number() {
        return work_number;
    }

    public void setWork_number(String work_number) {
        this.work_number = work_number;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }
}
