package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class PutNumberEntity {
    private ResultBean result;
    private int code;

    public ResultBean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
