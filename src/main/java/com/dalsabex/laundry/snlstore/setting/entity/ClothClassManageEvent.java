/*
 * Empty event type that AddClassifyActivity posts through EventBus after a save.
 */
package com.dalsabex.laundry.snlstore.setting.entity;

public class ClothClassManageEvent {
}
