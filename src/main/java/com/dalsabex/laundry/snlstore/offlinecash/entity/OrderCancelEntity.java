package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class OrderCancelEntity {
    private boolean select;
    private String text;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getText() {
        return text;
    }
}
