package com.dalsabex.laundry.snlstore.ordermanage.entity;

public class NotDistributionBean {
}
