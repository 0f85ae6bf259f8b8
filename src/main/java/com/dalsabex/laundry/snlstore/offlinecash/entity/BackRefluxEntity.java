package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class BackRefluxEntity {
    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String clothing_name;
        private String clothing_number;
        private List<StatusBean> status;

        public String getClothing_name() {
            return clothing_name;
        }

        public String getClothing_number() {
            return clothing_number;
        }

        public List<StatusBean> getStatus() {
            return status;
        }

        public static class StatusBean {
            public boolean isSelect;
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
