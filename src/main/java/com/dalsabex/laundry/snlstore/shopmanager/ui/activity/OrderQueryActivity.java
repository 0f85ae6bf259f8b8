/*
 * Order lookup screen with two tabs, online and offline orders, each a fragment shown in a pager.
 * initView builds the two fragments in a fixed order, index 0 online and 1 offline, and gives them
 * to the pager adapter. It then links the radio group to the pager, so checking a button selects
 * the matching page and highlights that button's label. The pager's page index and the radio cases
 * must stay in the same order for the tabs to line up.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.manage.adapter.OrderSearchAdapter;
import com.dalsabex.laundry.snlstore.manage.ui.fragment.OrderSearchFragment;
import com.dalsabex.laundry.snlstore.manage.ui.fragment.OrderSearchOnlineFragment;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;
import com.dalsabex.laundry.snlstore.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 订单查询
 */
public class OrderQueryActivity extends ToolBarActivity {

    @ViewInject(R.id.left_button)
    private ImageView leftButton;

    @ViewInject(R.id.order_search_category)
    private RadioGroup orderSearchCategory;

    @ViewInject(R.id.online_order)
    private RadioButton onlineOrder;

    @ViewInject(R.id.offline_order)
    private RadioButton offlineOrder;

    @ViewInject(R.id.vp_order_search)
    private NoScrollViewPager vpOrderSearch;

    /**
     * List order fixes the pager indexes: 0 must stay the online fragment and 1 the offline one,
     * as the radio cases expect.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_query);
        ViewInjectUtils.inject(this);
        initView();
    }

    private void initView() {
        setCenterTitle("订单查询");

        OrderSearchOnlineFragment onlineFragment = new OrderSearchOnlineFragment();
        OrderSearchFragment offlineFragment = new OrderSearchFragment();
        fragmentList.add(onlineFragment);
        fragmentList.add(offlineFragment);

        // Each fragment gets this activity plus a flag: true for the online fragment, false for
        // the offline one.
        onlineFragment.setArgs(this,true);
        offlineFragment.setArgs(this,false);

        //初始化ViewPage
        vpOrderSearch.setNoScroll(false);
        OrderSearchAdapter orderSearchAdapter = new OrderSearchAdapter(getSupportFragmentManager(), fragmentList);
        vpOrderSearch.setAdapter(orderSearchAdapter);
        //点击切换订单
        orderSearchCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The page changes only when the checked tab differs from the current page, so
                // rechecking the same tab does nothing.
                int currentItem = vpOrderSearch.getCurrentItem();
                switch (checkedId) {
                    case R.id.online_order:
                        if (currentItem != 0) {
                            vpOrderSearch.setCurrentItem(0);
                            changeTextColor(0);
                        }
                        break;
                    case R.id.offline_order:
                        if (currentItem != 1) {
                            vpOrderSearch.setCurrentItem(1);
                            changeTextColor(1);
                        }
                        break;
                }
            }
        });
    }
    /**
     * 改变文本颜色
     *
     * @param position
     */
    private void changeTextColor(int position) {
        // Both labels are reset to the plain text colour first, then only the selected one gets
        // the base colour. Any position other than 0 or 1 leaves both plain.
        onlineOrder.setTextColor(getResources().getColor(R.color.black_text));
        offlineOrder.setTextColor(getResources().getColor(R.color.black_text));
        switch (position) {
            case 0:
                onlineOrder.setTextColor(getResources().getColor(R.color.base_color));
                break;
            case 1:
                offlineOrder.setTextColor(getResources().getColor(R.color.base_color));
                break;
        }
    }

}
