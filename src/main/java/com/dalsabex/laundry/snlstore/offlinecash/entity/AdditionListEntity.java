package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class AdditionListEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public boolean isSelect;
            private String text;
            private boolean allow;
            private String name;

            public String getText() {
                return text;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public boolean isAllow() {
                return allow;
            }

            public void setAllow(boolean allow) {
                this.allow = allow;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getName() {
                return name;
            }
        }
    }
}
