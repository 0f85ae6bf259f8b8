package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class BackRefluxEntity {

    public static class ResultBean {

        public static class StatusBean {
            public boolean isSelect;
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
