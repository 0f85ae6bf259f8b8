package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class IntoFactoryEntities {
    private int code;
    private String msg;
    private List<LaundryEntity.ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LaundryEntity.ResultBean> getResult() {
        return result;
    }
}
