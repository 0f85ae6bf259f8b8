package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class HangOnEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String clothing_number;
        private String grid_num;
        private String clothing_name;
        private String clothing_color;
        private String sign;
        private String user_name;
        private String user_mobile;
        private String id;
        private String status;
        private String remark;
        private String forecast;
        private String deal_time;

        public String getClothing_number() {
            return clothing_number;
        }

        public String getGrid_num() {
            return grid_num;
        }

        public String getClothing_name() {
            return clothing_name;
        }

        public String getClothing_color() {
            return clothing_color;
        }

        public String getSign() {
            return sign;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getId() {
            return id;
        }
    }
}
