package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class CooperativeFactoryEntity {
    private int code;
    private List<CooperativeFactoryResult> results;

    public int getCode() {
        return code;
    }

    public List<CooperativeFactoryResult> getResults() {
        return results;
    }

    public static class CooperativeFactoryResult {
        public boolean isSelect;
        private String id;
        private String mName;

        public String getId() {
            return id;
        }

        public String getmName() {
            return mName;
        }
    }
}
