package com.dalsabex.laundry.snlstore.shopmanager.entity;

import java.util.List;

public class WeiXinAlipayEntity {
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
        private List<ListBean> list;
        private String count;
        private BankInfoBean bankInfo;

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public static class ListBean {
            private String pay_type;
            private String time;
            private String amount;
            private String remark;
            private String trade_sn;

            public String getPay_type() {
                return pay_type;
            }

            public String getTime() {
                return time;
            }

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public String getTrade_sn() {
                return trade_sn;
            }
        }

        public static class BankInfoBean {
            private String balance;
            private String bank;
            private String account;

            public String getBalance() {
                return balance;
            }

            public String getBank() {
                return bank;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
