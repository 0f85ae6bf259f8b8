package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class GridEntity {
    private ResultBean result;
    private int code;

    public ResultBean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public static class ResultBean {
        private List<GridBean> grid;

        public List<GridBean> getGrid() {
            return grid;
        }

        public static class GridBean {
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
