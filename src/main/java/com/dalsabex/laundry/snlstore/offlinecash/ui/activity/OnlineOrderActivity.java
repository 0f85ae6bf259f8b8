package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.ordermanage.ui.fragment.OrderManageWillCleanFragment;
import com.dalsabex.laundry.snlstore.ordermanage.ui.fragment.OrderManageWillCleaningFragment;
import com.dalsabex.laundry.snlstore.ordermanage.ui.fragment.OrderManageWillDisposeFragment;
import com.dalsabex.laundry.snlstore.ordermanage.ui.fragment.OrderManageWillSendFragment;
import com.dalsabex.laundry.snlstore.ordermanage.ui.fragment.OrderManageWillTakeOrderFragment;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 在线订单: one page per stage of the shop's online orders
 * (待接单, 待收件, 已上门, 已收衣, 已完成)
 */
public class OnlineOrderActivity extends ToolBarActivity implements OrderManageWillDisposeFragment.onListener,
        OrderManageWillTakeOrderFragment.onListener, OrderManageWillCleanFragment.onListener,
        OrderManageWillCleaningFragment.onListener, OrderManageWillSendFragment.onListener {

    @ViewInject(R.id.online_order_category)
    private RadioGroup onlineOrderCategory;

    @ViewInject(R.id.vp_online_order)
    private ViewPager vpOnlineOrder;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_order_act);
        ViewInjectUtils.inject(this);
        initView();
    }

    private void initView() {
        setCenterTitle("在线订单");

        OrderManageWillDisposeFragment disposeFragment = new OrderManageWillDisposeFragment();
        OrderManageWillTakeOrderFragment takeOrderFragment = new OrderManageWillTakeOrderFragment();
        OrderManageWillCleanFragment cleanFragment = new OrderManageWillCleanFragment();
        OrderManageWillCleaningFragment cleaningFragment = new OrderManageWillCleaningFragment();
        OrderManageWillSendFragment sendFragment = new OrderManageWillSendFragment();
        disposeFragment.setListener(this);
        takeOrderFragment.setListener(this);
        cleanFragment.setListener(this);
        cleaningFragment.setListener(this);
        sendFragment.setListener(this);
        fragmentList.add(disposeFragment);
        fragmentList.add(takeOrderFragment);
        fragmentList.add(cleanFragment);
        fragmentList.add(cleaningFragment);
        fragmentList.add(sendFragment);

        //所有页面常驻, 以便各页之间的EventBus刷新能收到
        vpOnlineOrder.setOffscreenPageLimit(fragmentList.size() - 1);
        vpOnlineOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        vpOnlineOrder.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) onlineOrderCategory.getChildAt(position)).setChecked(true);
            }
        });
        //点击切换订单状态
        onlineOrderCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                vpOnlineOrder.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }

    /**
     * 某页的订单状态已改变: 该页已自行刷新, 并通过EventBus通知了下一页
     */
    @Override
    public void OnListener() {
    }
}
