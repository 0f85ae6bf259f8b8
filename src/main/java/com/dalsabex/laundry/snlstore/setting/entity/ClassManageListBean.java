package com.dalsabex.laundry.snlstore.setting.entity;

public class ClassManageListBean {

    public static class ResultBean {

        public static class ListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
