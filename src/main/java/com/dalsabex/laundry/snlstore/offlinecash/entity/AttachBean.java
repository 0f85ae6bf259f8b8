/*
 * Holds one attached clothing item's data in mutable fields, each with a plain getter and setter,
 * plus an optional seven-value constructor. Nothing here checks or converts values. Prices,
 * discounts and times stay as strings, except the two int fields price and noprice, which start at
 * 0. The img list starts empty for each instance and is shared by reference through its accessors.
 * EditClothesEntity keeps a list of these beans, and its own fields largely repeat this class's
 * fields, without serverbean.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;

import java.util.ArrayList;
import java.util.List;

public class AttachBean {
    private String id;
    private String clothing_num;
    private String clothing_info;
    private String clothing_name;
    private String brand;
    private String color;
    private String defect;
    private String forecast;
    /**
     * Typed as a bean nested three levels inside WashServiceListBean from the settings package.
     * This class only stores the reference and never reads from it.
     */
    private WashServiceListBean.ResultBean.TypeBean.ServerBean serverbean;
    /**
     * raw_price is text while price and noprice are ints. Nothing here links them, so code that
     * changes one must update the others itself if they are meant to agree.
     */
    private String raw_price;
    private String deal_time;
    private String has_discount;
    private String work_number;
    private String discount;
    private String transfer;
    private String min_transfer;
    private String priceprocess;
    private String washestimate;
    /**
     * Each new instance gets its own empty ArrayList, so getImg returns a non-null list until
     * setImg replaces it.
     */
    private List<String>img=new ArrayList<>();
    private int price;
    private int noprice;

    /**
     * Sets only these seven fields. id, the price, time and discount strings and clothing_info
     * stay null, price and noprice stay 0, and img stays empty.
     */
    public AttachBean(String clothing_num, String clothing_name, String brand, String color, String defect, String forecast, WashServiceListBean.ResultBean.TypeBean.ServerBean serverbean) {
        this.clothing_num = clothing_num;
        this.clothing_name = clothing_name;
        this.brand = brand;
        this.color = color;
        this.defect = defect;
        this.forecast = forecast;
        this.serverbean = serverbean;
    }

    /**
     * Leaves every String field and serverbean null, so callers fill them through the setters.
     */
    public AttachBean() {
    }

    public WashServiceListBean.ResultBean.TypeBean.ServerBean getServerbean() {
        return serverbean;
    }

    public void setServerbean(WashServiceListBean.ResultBean.TypeBean.ServerBean serverbean) {
        this.serverbean = serverbean;
    }

    public String getClothing_num() {
        return clothing_num;
    }

    public void setClothing_num(String clothing_num) {
        this.clothing_num = clothing_num;
    }

    public String getClothing_name() {
        return clothing_name;
    }

    public void setClothing_name(String clothing_name) {
        this.clothing_name = clothing_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getClothing_info() {
        return clothing_info;
    }

    public void setClothing_info(String clothing_info) {
        this.clothing_info = clothing_info;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNoprice() {
        return noprice;
    }

    public void setNoprice(int noprice) {
        this.noprice = noprice;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's img.
     */
    public List<String> getImg() {
        return img;
    }

    /**
     * Stores the given reference as is. Passing null makes later getImg calls return null instead
     * of the initial empty list.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }
}
