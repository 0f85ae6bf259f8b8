/*
 * Lists the clothes of an order in detail, one row per work item. Each row has a Glide-loaded
 * photo with a placeholder, the name, clothing code and hanger number, brand, defect remark and
 * post-wash forecast, the craft surcharge and the base price. It extends the platform BaseAdapter
 * directly and builds a new row on every getView call.
 */
package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.manage.entity.OrderDetailsEntity;

import java.util.List;

public class OrderrDetailAdapter extends BaseAdapter {
    Context context;
    List<OrderDetailsEntity.ResultBean.WorkBean> mlist;

    public OrderrDetailAdapter(Context context, List<OrderDetailsEntity.ResultBean.WorkBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // The row count is the size of the list given to the constructor. That list is stored by
        // reference, not copied.
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        // Items are not exposed through the adapter. Row data is read straight from mlist by index
        // in getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The incoming view is overwritten, so each call inflates a fresh row with no parent. The
        // holder stored as the tag is never read back in this class.
        view = LayoutInflater.from(context).inflate(R.layout.item_orderrdetail, null);
        ViewHolder holder = new ViewHolder();
        holder.img_oderrdetail = (ImageView) view.findViewById(R.id.img_oderrdetail);
        holder.tv_orderrdetail_cloname = (TextView) view.findViewById(R.id.tv_orderrdetail_cloname);
        holder.tv_orderrdetail_clonum = (TextView) view.findViewById(R.id.tv_orderrdetail_clonum);
        holder.tv_orderrdetail_clobrand = (TextView) view.findViewById(R.id.tv_orderrdetail_clobrand);
        holder.tv_orderrdetail_process = (TextView) view.findViewById(R.id.tv_orderrdetail_process);
        holder.tv_orderrdetail_singlemoney = (TextView) view.findViewById(R.id.tv_orderrdetail_singlemoney);
        view.setTag(holder);
        // default_bg shows until Glide finishes loading the work item's URL into the image view.
        Glide.with(context).load(mlist.get(i).getUrl()).placeholder(R.drawable.default_bg).into(holder.img_oderrdetail);
        holder.tv_orderrdetail_cloname.setText(mlist.get(i).getClothing_name());
        holder.tv_orderrdetail_clonum.setText("衣物编码:" + mlist.get(i).getClothing_number() + "; 衣挂号:" + mlist.get(i).getGrid_num());
        holder.tv_orderrdetail_clobrand.setText("品牌:" + mlist.get(i).getSign() + "; 瑕疵: " + mlist.get(i).getRemark() + " 洗后预估:" + mlist.get(i).getForecast());
        holder.tv_orderrdetail_process.setText("工艺加价:￥" + mlist.get(i).getAddition_price());
        holder.tv_orderrdetail_singlemoney.setText("￥" + mlist.get(i).getRaw_price());
        return view;
    }

    /**
     * Groups the row's six views that getView fills.
     */
    public class ViewHolder {
        ImageView img_oderrdetail;
        TextView tv_orderrdetail_cloname, tv_orderrdetail_clonum, tv_orderrdetail_clobrand, tv_orderrdetail_process, tv_orderrdetail_singlemoney;
    }
}
