/*
 * Binds online order search results into the same row layout as OrderQueryAdapter, using
 * OrderQueryOnlineEntity items and ClothesOnlineAdapter for the nested clothes list. Each row
 * shows order number, status, appointment time, name, item count and total, and has a phone icon
 * that opens the dialer. Clothes beyond the third are hidden behind a toggle, whose label records
 * whether that row is expanded. The adapter field is shared by all rows and is replaced whenever a
 * row is bound or toggled.
 */
package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.manage.entity.OrderQueryEntity;
import com.dalsabex.laundry.snlstore.manage.entity.OrderQueryOnlineEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderQueryOnlineAdapter extends BaseAdapterNew<OrderQueryOnlineEntity.ResultBean.ListBean> {
    Context context;
    ClothesOnlineAdapter adapter;
    /**
     * Kept alongside the base class's copy of the reference because every text field is read from
     * it by index.
     */
    List<OrderQueryOnlineEntity.ResultBean.ListBean> mlist;
    /**
     * Starting flag given to ClothesOnlineAdapter when a row is first bound. The click handler
     * declares its own show variable and never reads this one.
     */
    boolean show = false;
    List<OrderQueryEntity.ResultBean.ListBean.WorkBean> mmlist = new ArrayList<>();

    public OrderQueryOnlineAdapter(Context context, List<OrderQueryOnlineEntity.ResultBean.ListBean> mlist) {
        super(context, mlist);
        this.context = context;
        this.mlist = mlist;
    }


    @Override
    protected void setViewData(View view, int position) {
        OrderQueryOnlineEntity.ResultBean.ListBean orderBean = getItem(position);

        TextView tv_ordersearchh_ordernum = ViewHolder.get(view, R.id.tv_ordersearchh_ordernum); //订单编号
        TextView tv_ordersearchh_orderstatus = ViewHolder.get(view, R.id.tv_ordersearchh_orderstatus); //订单状态
        ImageView img_ordersearchh_orderphone = ViewHolder.get(view, R.id.img_ordersearchh_orderphone); //电话
        TextView tv_ordersearchh_time = ViewHolder.get(view, R.id.tv_ordersearchh_time); //时间
        TextView tv_ordersearchh_name = ViewHolder.get(view, R.id.tv_ordersearchh_name); //姓名


        ListView mylv_ordersearchh = ViewHolder.get(view, R.id.mylv_ordersearchh); //筛选衣物列表

        final TextView item_clothess_bottom = ViewHolder.get(view, R.id.item_clothess_bottom); //展开收缩
        TextView tv_ordersearchh_num = ViewHolder.get(view, R.id.tv_ordersearchh_num); //商品件数
        TextView tv_ordersearchh_money = ViewHolder.get(view, R.id.tv_ordersearchh_money); //合计金额


        // A null item leaves the row's views as they were: no text, adapter or listeners are set
        // for it.
        if (orderBean != null) {

            tv_ordersearchh_ordernum.setText("订单号: " + mlist.get(position).getOrdersn());
            tv_ordersearchh_orderstatus.setText(mlist.get(position).getOstatus());
            tv_ordersearchh_time.setText("预约时间: " + mlist.get(position).getOtime());
            tv_ordersearchh_name.setText("姓名: " + mlist.get(position).getUser_name());

            tv_ordersearchh_num.setText("共" + mlist.get(position).getCount() + "件商品 合计约:");
            tv_ordersearchh_money.setText("￥" + mlist.get(position).getTotal());

            // The threshold is three entries. A work list of exactly three is shown in full with
            // no toggle, and four or more start collapsed to the first three.
            if (mlist.get(position).getWork().size() <= 3) {
                item_clothess_bottom.setVisibility(View.GONE);
                //提货衣服列表
                adapter = new ClothesOnlineAdapter(context, mlist.get(position).getWork(), show);

            } else {

                // A collapsed row gets a sublist view over the first three work entries, so
                // changes to the underlying list show through it.
                adapter = new ClothesOnlineAdapter(context, mlist.get(position).getWork().subList(0, 3), show);
                item_clothess_bottom.setVisibility(View.VISIBLE);
                item_clothess_bottom.setText("展开");

            }
            mylv_ordersearchh.setAdapter(adapter);

            item_clothess_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is the only record of state. Any label other than the collapse
                    // text, including the initial expand text, counts as "expand now".
                    boolean show = !"收缩".equals(item_clothess_bottom.getText().toString());//每行各自展开
                    if (show) {
                        item_clothess_bottom.setText("收缩");
                        //提货衣服列表
                        adapter = new ClothesOnlineAdapter(context, mlist.get(position).getWork(), show);
                    } else {
                        item_clothess_bottom.setText("展开");
                        // Collapsing rebuilds the adapter over the first three entries again
                        // instead of trimming the current one.
                        adapter = new ClothesOnlineAdapter(context, mlist.get(position).getWork().subList(0, 3), show);
                    }
                    // The nested ListView's adapter is reassigned so it redraws with the longer or
                    // shorter list.
                    mylv_ordersearchh.setAdapter(adapter);
                }
            });


            img_ordersearchh_orderphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is taken from mlist when the icon is tapped, not when the row is
                    // bound.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mlist.get(position).getUser_mobile()));
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    protected int getResourceId(int position) {
        return R.layout.item_ordersearchh;
    }
}
