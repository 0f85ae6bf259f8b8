package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

/**
 * 出厂: the items in the partner factory; select them and confirm they leave it, back to the shop.
 */
public class LeaveFactoryActivity extends IntoFactoryActivity {

    public LeaveFactoryActivity() {
        type = "2";
    }
}
