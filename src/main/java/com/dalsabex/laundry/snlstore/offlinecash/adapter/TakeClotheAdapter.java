/*
 * Binds a list of take-clothes orders to rows showing payment status, order number, item count,
 * collection time, customer name, mobile and amount owed. Each row's action button reads 取衣 when
 * pay_state is "1" and 付款 otherwise, and the amount-owed line appears only in the second case. A
 * tap on that button is passed by position to the PositionListener set through
 * setPositionListener, except for unpaid online orders, which only get a toast. The list is kept
 * by reference, so the caller owns it and the positions given to the listener index into that same
 * list.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.TakeClothesEntity;

import java.util.List;

public class TakeClotheAdapter extends BaseAdapter {
    Context context;
    List<TakeClothesEntity.ResultBean.ListBean> mlist;
    /**
     * Null until setPositionListener is called; while it is null, button taps do nothing at all,
     * not even the toast.
     */
    private PositionListener listener;

    public TakeClotheAdapter(Context activity, List<TakeClothesEntity.ResultBean.ListBean> list) {
        this.context = activity;
        this.mlist = list;
    }

    public void setPositionListener(PositionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is only stable while the list order is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call rather than reusing convertView, so each field below
        // is set every time.
        View view = LayoutInflater.from(context).inflate(R.layout.item_takeclothe, null);
        ViewHolder holder = new ViewHolder();

        holder.tv_takeclothes_state = (TextView) view.findViewById(R.id.tv_takeclothes_state);
        holder.tv_takeclothes_orderstatus = (TextView) view.findViewById(R.id.tv_takeclothes_orderstatus);
        holder.tv_takeclothes_name = (TextView) view.findViewById(R.id.tv_takeclothes_name);
        holder.tv_takeclothes_clothestime = (TextView) view.findViewById(R.id.tv_takeclothes_clothestime);
        holder.tv_takeclothes_ordernum = (TextView) view.findViewById(R.id.tv_takeclothes_ordernum);
        holder.tv_takeclothes_mobile = (TextView) view.findViewById(R.id.tv_takeclothes_mobile);
        holder.tv_takeclothes_clothesnum = (TextView) view.findViewById(R.id.tv_takeclothes_clothesnum);
        holder.tv_takeclothes_shouldmoney = (TextView) view.findViewById(R.id.tv_takeclothes_shouldmoney);
        holder.lin_takeclothes_shouldmoney = (LinearLayout) view.findViewById(R.id.lin_takeclothes_shouldmoney);
        view.setTag(holder);

        // Only the exact string "1" counts as paid; "0", "2" or any other value shows 未付款.
        holder.tv_takeclothes_orderstatus.setText(mlist.get(position).getPay_state().equals("1") ? "已付款" : "未付款");
        holder.tv_takeclothes_ordernum.setText("订单号: " + mlist.get(position).getOrdersn());
        holder.tv_takeclothes_clothesnum.setText(mlist.get(position).getItem_count() + "件");
        holder.tv_takeclothes_clothestime.setText("收衣时间: " + mlist.get(position).getCollect());
        holder.tv_takeclothes_name.setText("姓名: " + mlist.get(position).getUser_name());
        holder.tv_takeclothes_mobile.setText("手机号: " + mlist.get(position).getUser_mobile());
        holder.tv_takeclothes_shouldmoney.setText("￥" + mlist.get(position).getDebt());

        // The same test picks the button label and the amount row; GONE also removes the row's
        // space from the layout.
        if (mlist.get(position).getPay_state().equals("1")) {
            holder.tv_takeclothes_state.setText("取衣");
            holder.lin_takeclothes_shouldmoney.setVisibility(View.GONE);
        } else {
            holder.tv_takeclothes_state.setText("付款");
            holder.lin_takeclothes_shouldmoney.setVisibility(View.VISIBLE);
        }
        holder.tv_takeclothes_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unpaid online orders must be paid on the customer side
                    if (mlist.get(position).getIs_online().equals("1") && mlist.get(position).getPay_state().equals("0")) {
                        ToastUtil.shortShow(context, "该订单为线上订单，请在用户端支付");
                    } else {
                        listener.confirmOnClick(position);
                    }

                }
            }
        });
        return view;
    }

    /**
     * Callback for the row's action button; the int is the adapter position, the same index used
     * in mlist.
     */
    public interface PositionListener {
        void confirmOnClick(int position);
    }


    public class ViewHolder {
        TextView tv_takeclothes_orderstatus;
        TextView tv_takeclothes_name;
        TextView tv_takeclothes_clothestime;
        TextView tv_takeclothes_ordernum;
        TextView tv_takeclothes_mobile;
        TextView tv_takeclothes_clothesnum;
        TextView tv_takeclothes_state;
        TextView tv_takeclothes_shouldmoney;
        LinearLayout lin_takeclothes_shouldmoney;
    }

}
