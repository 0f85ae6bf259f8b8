package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BrandEntity;

import java.util.List;

/**
 * 品牌/颜色/瑕疵/洗后预估 选项: type 1 shows the name, type 2 the wash estimate; the chosen one is highlighted.
 */
public class BrandsAdapter extends BaseAdapter {
    Activity context;
    List<BrandEntity.ResultBean.ListBean> mlist;
    int type;
    int lastClick = -1;

    public BrandsAdapter(Activity context, List<BrandEntity.ResultBean.ListBean> mlist, int type) {
        this.context = context;
        this.mlist = mlist;
        this.type = type;
    }

    public void setChoiced(int position) {
        lastClick = position;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.cloth_name, null);
        TextView tv_clothname = (TextView) convertView.findViewById(R.id.tv_clothname);
        if (lastClick == position) {
            tv_clothname.setBackground(context.getResources().getDrawable(R.drawable.green_drawable));
            tv_clothname.setTextColor(Color.parseColor("#09b1b0"));
        } else {
            tv_clothname.setBackground(context.getResources().getDrawable(R.drawable.params_drawable));
            tv_clothname.setTextColor(Color.parseColor("#252525"));
        }
        tv_clothname.setText(type == 2 ? mlist.get(position).getForecast() : mlist.get(position).getName());
        return convertView;
    }
}
