package com.dalsabex.laundry.snlstore.network.entity;

public class PerformanceModuleEntities {

    public static class ResultEntity {

        public static class ListEntity {
            private String module_name;
            private String module;
            private String num;
            private String num_back;

            public String getModule_name() {
                return module_name;
            }

            public String getModule() {
                return module;
            }

            public String getNum() {
                return num;
            }

            public String getNum_back() {
                return num_back;
            }
        }
    }
}
