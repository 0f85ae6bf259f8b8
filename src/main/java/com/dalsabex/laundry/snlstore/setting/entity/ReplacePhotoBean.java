package com.dalsabex.laundry.snlstore.setting.entity;

import java.util.List;

public class ReplacePhotoBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String url;
            private String id;

            public String getUrl() {
                return url;
            }

            public String getId() {
                return id;
            }
        }
    }
}
