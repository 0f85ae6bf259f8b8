package com.dalsabex.laundry.snlstore.setting.entity;

import java.util.List;

public class WashManagesBean {
    private List<PmoduleBean> pmodule;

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

        public int getPic() {
            return pic;
        }
    }
}
