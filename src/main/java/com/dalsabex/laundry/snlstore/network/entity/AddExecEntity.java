package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class AddExecEntity {
    private int code;
    private ResultBean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private List<String> img;
        private String id;
        private String clothing_name;
        private String clothing_number;

        public List<String> getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getClothing_name() {
            return clothing_name;
        }

        public String getClothing_number() {
            return clothing_number;
        }
    }
}
