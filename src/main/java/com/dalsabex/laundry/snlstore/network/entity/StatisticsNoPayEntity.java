package com.dalsabex.laundry.snlstore.network.entity;

import java.util.List;

public class StatisticsNoPayEntity {

    public static class StatisticsResult {
        private String date;
        private List<String> innerOrders;

        public String getDate() {
            return date;
        }

        public List<String> getInnerOrders() {
            return innerOrders;
        }
    }
}
