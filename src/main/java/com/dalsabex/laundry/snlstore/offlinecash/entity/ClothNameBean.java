/*
 * Wraps one clother_num string, set by its only constructor. Because no no-argument constructor
 * exists, creating an instance requires that value.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class ClothNameBean {

    private String clother_num;

    public ClothNameBean(String clother_num) {
        this.clother_num = clother_num;
    }

    public String getClother_num() {
        return clother_num;
    }

    public void setClother_num(String clother_num) {
        this.clother_num = clother_num;
    }
}
