package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class OrderCancelEntity {
    private boolean select;
    private String text;

    public boolean isSelect() {
        return select;
    }

    public String getText() {
        return text;
    }
}
