package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class OfflineHangOnEntity {

    public static class OfflineHangOnResult {
        public boolean isSelect;
        private String cleanSn;
        private String itemName;
        private String forecast;
        private String problem;
        private List<String> image;
        private String state;
        private String assist;

        public String getCleanSn() {
            return cleanSn;
        }

        public String getItemName() {
            return itemName;
        }

        public String getForecast() {
            return forecast;
        }

        public String getProblem() {
            return problem;
        }

        public List<String> getImage() {
            return image;
        }

        public String getState() {
            return state;
        }

        public String getAssist() {
            return assist;
        }
    }
}
