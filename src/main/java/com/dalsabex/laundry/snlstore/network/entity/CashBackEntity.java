package com.dalsabex.laundry.snlstore.network.entity;

public class CashBackEntity {
}
