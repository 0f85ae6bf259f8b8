package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class RefluxListEntity {
    private int code;
    private String msg;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        public boolean isSelect;
        private String id;
        private String img;
        private String clothing_name;
        private String clothing_number;
        private String backflow_cause;
        private List<String> url;
        private String backflow_status;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getClothing_name() {
            return clothing_name;
        }

        public String getClothing_number() {
            return clothing_number;
        }

        public String getBackflow_cause() {
            return backflow_cause;
        }

        public List<String> getUrl() {
            return url;
        }

        public String getBackflow_status() {
            return backflow_status;
        }
    }
}
