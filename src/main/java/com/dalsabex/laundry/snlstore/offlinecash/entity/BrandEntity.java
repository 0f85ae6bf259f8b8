package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class BrandEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String forecast;

            public String getName() {
                return name;
            }

            public String getForecast() {
                return forecast;
            }
        }
    }
}
