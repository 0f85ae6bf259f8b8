package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class LaundryEntity {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        public boolean isSelect;
        private String clothing_name;
        private String clothing_number;
        private String status;
        private String forecast;
        private String remark;
        private List<String> img;
        private boolean state;
        private String id;

        public String getClothing_name() {
            return clothing_name;
        }

        public String getClothing_number() {
            return clothing_number;
        }

        public String getStatus() {
            return status;
        }

        public String getForecast() {
            return forecast;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getImg() {
            return img;
        }

        public boolean isState() {
            return state;
        }

        public String getId() {
            return id;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setClothing_name(String clothing_name) {
            this.clothing_name = clothing_name;
        }

        public void setClothing_number(String clothing_number) {
            this.clothing_number = clothing_number;
        }
    }
}
