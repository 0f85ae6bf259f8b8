package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
