package com.dalsabex.laundry.snlstore.network.entity;

import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderCancelEntity;

import java.util.List;

public class CancelOrderEntities {
    private int code;
    private String msg;
    private List<OrderCancelEntity> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderCancelEntity> getResult() {
        return result;
    }
}
