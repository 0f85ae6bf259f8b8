package com.dalsabex.laundry.snlstore.network.entity;

public class AssessSuccessEntities {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
