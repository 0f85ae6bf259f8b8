package com.dalsabex.laundry.snlstore.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.membermanager.ui.fragment.MemberManagerFragment;
import com.dalsabex.laundry.snlstore.offlinecash.ui.fragment.OfflineCashFragment;
import com.dalsabex.laundry.snlstore.setting.ui.activity.PriceSettingActivity;
import com.dalsabex.laundry.snlstore.setting.ui.activity.SettingActivity;
import com.dalsabex.laundry.snlstore.setting.ui.activity.StoreManageActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.fragement.ShopManagerFragment;

/**
 * The home: the cash desk, members and shop tabs, and the entries to the settings screens.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tab_cash, R.id.tab_member, R.id.tab_shop};
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are not restored: showTab makes them anew
        setContentView(R.layout.activity_main);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.main_setting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.main_store_manage).setOnClickListener(v -> startActivity(new Intent(this, StoreManageActivity.class)));
        findViewById(R.id.main_price_setting).setOnClickListener(v -> startActivity(new Intent(this, PriceSettingActivity.class)));
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0: return new OfflineCashFragment();
            case 1: return new MemberManagerFragment();
            case 2: return new ShopManagerFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
        }
        if (tabs[index] == null || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && tabs[current] != null) {
            transaction.detach(tabs[current]);
        }
        if (tabs[index].isDetached()) {
            transaction.attach(tabs[index]);
        } else {
            transaction.add(R.id.main_container, tabs[index]);
        }
        transaction.commit();
        current = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }
}
