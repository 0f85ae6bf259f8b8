package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class ServerTypeEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<TypeBean> type;

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
