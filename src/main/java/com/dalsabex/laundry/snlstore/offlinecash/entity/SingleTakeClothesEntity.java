package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class SingleTakeClothesEntity {
    public boolean isSelect;
    private String name;
    private String status;
    private String putNumber;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getPutNumber() {
        return putNumber;
    }
}
