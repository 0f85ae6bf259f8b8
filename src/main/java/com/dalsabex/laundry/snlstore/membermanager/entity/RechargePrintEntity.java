package com.dalsabex.laundry.snlstore.membermanager.entity;

public class RechargePrintEntity {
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
        private String sn;

        public String getSn() {
            return sn;
        }
    }
}
