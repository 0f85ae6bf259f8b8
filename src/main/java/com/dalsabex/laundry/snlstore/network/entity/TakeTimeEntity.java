package com.dalsabex.laundry.snlstore.network.entity;

public class TakeTimeEntity {
    private String date;
    private boolean select;

    public String getDate() {
        return date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
