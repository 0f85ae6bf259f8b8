package com.dalsabex.laundry.snlstore.network.entity;

public class EmployeeEntity {

    public static class EmployeeResult {
        private String aName;
        private String account;

        public String getaName() {
            return aName;
        }

        public String getAccount() {
            return account;
        }
    }
}
