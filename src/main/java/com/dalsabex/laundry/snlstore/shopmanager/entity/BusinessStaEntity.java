package com.dalsabex.laundry.snlstore.shopmanager.entity;

import java.util.List;

public class BusinessStaEntity {
    private ResultBean result;
    private int code;
    private String msg;

    public ResultBean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private TotalBean total;
        private List<InfoBean> info;

        public TotalBean getTotal() {
            return total;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {
            private String pay_type;
            private String amount;
            private String real_amount;
            private String work_number;

            public String getPay_type() {
                return pay_type;
            }

            public String getAmount() {
                return amount;
            }

            public String getReal_amount() {
                return real_amount;
            }

            public String getWork_number() {
                return work_number;
            }
        }

        public static class TotalBean {
            private String amount;
            private String work_number;
            private String real_amount;

            public String getAmount() {
                return amount;
            }

            public String getWork_number() {
                return work_number;
            }

            public String getReal_amount() {
                return real_amount;
            }
        }
    }
}
