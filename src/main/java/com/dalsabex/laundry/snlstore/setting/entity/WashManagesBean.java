package com.dalsabex.laundry.snlstore.setting.entity;

import java.util.List;

public class WashManagesBean {
    private int code;
    private String msg;
    private List<PmoduleBean> pmodule;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PmoduleBean> getPmodule() {
        return pmodule;
    }

    public static class PmoduleBean {
        private String name;
        private boolean select;
        private int pic;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getPic() {
            return pic;
        }

        public void setPic(int pic) {
            this.pic = pic;
        }
    }
}
