package com.dalsabex.laundry.snlstore.network.entity;

public class UpdataEntity {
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
        private String version_num;
        private String version_content;
        private String version_size;
        private String url;

        public String getVersion_num() {
            return version_num;
        }

        public String getVersion_content() {
            return version_content;
        }

        public String getVersion_size() {
            return version_size;
        }

        public String getUrl() {
            return url;
        }
    }
}
