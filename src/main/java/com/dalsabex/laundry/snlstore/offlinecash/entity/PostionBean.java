package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class PostionBean {
    private int position;

    public PostionBean(int position) {
        this.position = position;
    }
}
