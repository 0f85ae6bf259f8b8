package com.dalsabex.laundry.snlstore.setting.entity;

public class StoreModular {
    public int isSelect;
    private String moduleName;

    public String getModuleName() {
        return moduleName;
    }
}
