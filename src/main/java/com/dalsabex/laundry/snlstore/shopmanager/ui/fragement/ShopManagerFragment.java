/*
 * Dashboard fragment for the shop manager: a header with the shop logo, name, turnover, item count
 * and order count, above a grid of feature tiles. onCreateView inflates the layout and builds the
 * grid from two parallel arrays of titles and icons. It then posts the session token to the
 * daily-statistics endpoint, and success parses the reply and fills in the header. Tapping a tile
 * opens the screen that matches its position.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.manage.ui.activity.InviteFriendActivity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OpenFirstGridAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OpenFirstGridBean;
import com.dalsabex.laundry.snlstore.shopmanager.entity.ShopManagerEntity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.BusinessStatisticsActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.MemberBalanceStatisticsActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.MemberConsumeActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.MemberRechargeActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.OrderQueryActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.WeiXinAlipayActivity;
import com.dalsabex.laundry.snlstore.view.GlideCircleTransform;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public class ShopManagerFragment extends BaseFragment {
    /**
     * Tags the daily-statistics request so that success can recognise its reply.
     */
    private static final int REQUEST_CODE_DIURNALSTA = 1;
    View view;
    Context context;
    WrapHeightGridView mGridView;
    OpenFirstGridAdapter adapter;
    ArrayList list;
    TextView tv_shop_manager_business;
    TextView tv_shop_manager_clothesnum;
    TextView tv_shop_manager_ordernum;
    TextView tv_shop_manager_mname;
    ImageView img_shopmanager_mname;
    /**
     * Titles and icons are paired by index, and the click switch maps the same indices to screens,
     * so all three must be reordered together; adding a tile needs an entry in each.
     */
    String[] itemName = new String[]{"订单查询", "微信支付宝对账", "会员余额统计", "会员充值统计", "会员消费统计", "营业统计", "邀请好友", "员工管理", "经营分析"};
    int[] itemPic = new int[]{R.drawable.order_query, R.drawable.weali_checking, R.drawable.memberbalancestatistics, R.drawable.memberrechargestatistics, R.drawable.memberconsumestatistics, R.drawable.businessstatistics, R.drawable.invite_friend, R.drawable.staffmanage, R.drawable.business_query};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null root means the layout attributes on the layout's root element are
        // not applied against a parent.
        view = inflater.inflate(R.layout.shopmanager_frag, null);
        // The context is taken before initView because the adapter, the toasts and Glide all use
        // it.
        context = getActivity();
        initView();
        loadData();
        return view;
    }


    private void initView() {

        img_shopmanager_mname = (ImageView) view.findViewById(R.id.img_shopmanager_mname);
        tv_shop_manager_business = (TextView) view.findViewById(R.id.tv_shop_manager_business);
        tv_shop_manager_clothesnum = (TextView) view.findViewById(R.id.tv_shop_manager_clothesnum);
        tv_shop_manager_ordernum = (TextView) view.findViewById(R.id.tv_shop_manager_ordernum);
        tv_shop_manager_mname = (TextView) view.findViewById(R.id.tv_shop_manager_mname);
        mGridView = (WrapHeightGridView) view.findViewById(R.id.gv_shopmanager);
        list = new ArrayList();
        // The loop creates one bean per title; itemPic must be at least as long as itemName, or
        // the index into it goes out of range.
        for (int i = 0; i < itemName.length; i++) {
            OpenFirstGridBean bean = new OpenFirstGridBean();
            bean.setPic(itemPic[i]);
            bean.setTitle(itemName[i]);
            list.add(bean);
        }
        adapter = new OpenFirstGridAdapter(context, list, 2);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the tile's index in list, which follows the order of itemName.
                switch (position) {

                    case 0:
                        startActivity(new Intent(getActivity(), OrderQueryActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), WeiXinAlipayActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), MemberBalanceStatisticsActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), MemberRechargeActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), MemberConsumeActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), BusinessStatisticsActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                        break;
                    case 7:
                        ToastUtil.shortShow(context,"该功能正在开发中");
                        break;
                    case 8:
                        ToastUtil.shortShow(context,"该功能正在开发中");
                        break;

                }
            }
        });

    }

    private void loadData() {

        // An IdentityHashMap compares keys by reference; only the token key is put here.
        IdentityHashMap<String, String> map = new IdentityHashMap<String, String>();
        map.put("token", UserCenter.getToken(getActivity()));
        // This request runs on every onCreateView, so the header is refreshed each time the
        // fragment's view is rebuilt.
        requestHttpData(Constants.Urls.URL_POST_DIURNALSTA, REQUEST_CODE_DIURNALSTA, FProtocol.HttpMethod.POST, map);
    }

    @Override
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        Log.e("aaaa",result);
        switch (requestCode) {
            case REQUEST_CODE_DIURNALSTA:
                // The reply must carry a result object, since every line below dereferences it.
                ShopManagerEntity shopManagerEntity = Parsers.getShopManagerEntity(result);
                // Glide centre-crops the logo and then applies the circle transform before showing
                // it.
                Glide.with(context).load(shopManagerEntity.getResult().getMlogo()).centerCrop().transform(new GlideCircleTransform(context)).into(img_shopmanager_mname);
                // Concatenation turns the count into a String, so the text overload of setText is
                // used rather than the one that takes a resource id.
                tv_shop_manager_clothesnum.setText(shopManagerEntity.getResult().getItem_count() + "");
                tv_shop_manager_ordernum.setText(shopManagerEntity.getResult().getOrder_count() + "");
                tv_shop_manager_business.setText(shopManagerEntity.getResult().getTotal());
                tv_shop_manager_mname.setText(shopManagerEntity.getResult().getMname());
                break;
        }
    }
}
