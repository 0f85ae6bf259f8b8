package com.dalsabex.laundry.snlstore.membermanager.entity;

/**
 * 退款
 */
public class RefundEvent {
}
