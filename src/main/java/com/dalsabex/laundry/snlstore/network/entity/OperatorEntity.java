package com.dalsabex.laundry.snlstore.network.entity;

public class OperatorEntity {

    public static class ResultBean {

        public static class StaffBean {
            private String aname;
            private String id;

            public String getAname() {
                return aname;
            }

            public String getId() {
                return id;
            }
        }
    }
}
