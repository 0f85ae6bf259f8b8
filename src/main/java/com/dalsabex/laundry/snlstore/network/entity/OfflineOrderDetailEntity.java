package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class OfflineOrderDetailEntity {

    public static class OfflineOrderDetailDatas {

        public static class OfflineOrderDetailItems {
            private String url;
            private String gName;
            private String price;
            private String cleanNumber;
            private String special;
            private int hedging;
            private String takeTime;
            private String specialComment;
            private String color;
            private String colorText;
            private String itemNote;
            private String noteText;
            private String assess;
            private String assessText;
            private List<String> imgs;

            public String getUrl() {
                return url;
            }

            public String getgName() {
                return gName;
            }

            public String getPrice() {
                return price;
            }

            public String getCleanNumber() {
                return cleanNumber;
            }

            public String getSpecial() {
                return special;
            }

            public int getHedging() {
                return hedging;
            }

            public String getTakeTime() {
                return takeTime;
            }

            public String getSpecialComment() {
                return specialComment;
            }

            public String getColor() {
                return color;
            }

            public String getColorText() {
                return colorText;
            }

            public String getItemNote() {
                return itemNote;
            }

            public String getNoteText() {
                return noteText;
            }

            public String getAssess() {
                return assess;
            }

            public String getAssessText() {
                return assessText;
            }

            public List<String> getImgs() {
                return imgs;
            }
        }
    }
}
