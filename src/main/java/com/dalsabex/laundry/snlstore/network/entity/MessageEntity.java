package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class MessageEntity {
    private int code;
    private List<ResultsBean> results;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultsBean {
        private String type;
        private String url;
        private String id;
        private String title;
        private String time;
        private String is_read;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
