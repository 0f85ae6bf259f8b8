package com.dalsabex.laundry.snlstore.setting.entity;

public class BaseRespon {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
