/*
 * Wraps a single clothes_num string. The only constructor takes that value, so an instance starts
 * with it, and the setter can replace it later.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class ZhuClothNameBean {


    private String clothes_num;


    public ZhuClothNameBean(String clothes_num) {
        this.clothes_num = clothes_num;
    }

    public String getClothes_num() {
        return clothes_num;
    }

    public void setClothes_num(String clothes_num) {
        this.clothes_num = clothes_num;
    }
}
