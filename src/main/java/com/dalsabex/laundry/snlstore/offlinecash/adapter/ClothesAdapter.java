/*
 * Lists recharge card records, one row per ResultBean. Each call inflates a new row and copies the
 * card number, discount, balance, user name and mobile number from the record at that position
 * into the row's text views.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;

import java.util.List;

public class ClothesAdapter extends BaseAdapter {
    Context context;
    /**
     * Rows are read from this list by position, so it must stay non-null while the adapter is
     * attached.
     */
    List<ClothesEntity.ResultBean> mlist;

    public ClothesAdapter(Context context, List<ClothesEntity.ResultBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so code that needs a record has to index the list it passed in.
        return null;
    }


    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call, and convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_clothes, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.cardNumber = (TextView) convertView.findViewById(R.id.cardNumber);
        viewHolder.discount = (TextView) convertView.findViewById(R.id.discount);
        viewHolder.price = (TextView) convertView.findViewById(R.id.price);
        viewHolder.userName = (TextView) convertView.findViewById(R.id.name);
        viewHolder.mobile= (TextView) convertView.findViewById(R.id.mobile);
        convertView.setTag(viewHolder);
        viewHolder.cardNumber.setText(mlist.get(position).getRecharge_number());
        // A percent sign is appended to the discount, so a discount of 85 shows as "85%".
        viewHolder.discount.setText(mlist.get(position).getDiscount() + "%");
        viewHolder.price.setText(mlist.get(position).getBalance());
        viewHolder.userName.setText(mlist.get(position).getUser_name());
        viewHolder.mobile.setText(mlist.get(position).getUser_mobile());
        return convertView;
    }

    public class ViewHolder {
        private TextView cardNumber, discount, price,userName,mobile;
    }
}
