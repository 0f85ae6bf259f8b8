/*
 * Binds the garment items of one take-clothes order to rows with picture, name, hanger number,
 * brand, defect note, post-wash estimate, surcharge, price, item code and a status label. The
 * status label comes from a code-to-text map that duiying fills before each lookup. The type
 * passed to the constructor picks the mode: with type 1, items not yet taken show a checkbox that
 * mirrors their isselect flag, while taken items show 已取走 plus the lose label instead; any other
 * type hides both controls. The isselect and istakeclothes flags are read afresh each time a row
 * is built.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.TakeClothesEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TakeClotheDetailAdapter extends BaseAdapter {
    /**
     * 1 turns on selection mode; every other value is display-only.
     */
    int type;
    Context context;
    List<TakeClothesEntity.ResultBean.ListBean.ItemBean> mlist;
    /**
     * Maps a status code to its label; it stays empty until the first getView calls duiying.
     */
    Map<String, String> map = new HashMap<String, String>();

    public TakeClotheDetailAdapter(Context fragmentActivity, List<TakeClothesEntity.ResultBean.ListBean.ItemBean> itemBeen, int type) {
        this.context = fragmentActivity;
        this.mlist = itemBeen;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; getView reads rows straight from mlist instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row without using convertView, so every field below is set
        // every time.
        View view = LayoutInflater.from(context).inflate(R.layout.item_clothe_detail, null);
        ViewHolder holder = new ViewHolder();

        holder.img_takeclothedetail = (ImageView) view.findViewById(R.id.img_takeclothedetail);
        holder.tv_take_clothes_detail_name = (TextView) view.findViewById(R.id.tv_take_clothes_detail_name);
        holder.tv_take_clothes_detail_gridnum = (TextView) view.findViewById(R.id.tv_take_clothes_detail_gridnum);
        holder.tv_take_clothes_detail_brand = (TextView) view.findViewById(R.id.tv_take_clothes_detail_brand);
        holder.tv_take_clothes_detail_defect = (TextView) view.findViewById(R.id.tv_take_clothes_detail_defect);
        holder.tv_take_clothes_detail_estimates = (TextView) view.findViewById(R.id.tv_take_clothes_detail_estimates);
        holder.tv_take_clothes_detail_processprice = (TextView) view.findViewById(R.id.tv_take_clothes_detail_processprice);
        holder.tv_take_clothes_detail_price = (TextView) view.findViewById(R.id.tv_take_clothes_detail_price);
        holder.tv_take_clothes_detail_state = (TextView) view.findViewById(R.id.tv_take_clothes_detail_state);
        holder.tv_take_clothes_detail_clothesnum = (TextView) view.findViewById(R.id.tv_take_clothes_detail_clothesnum);
        holder.cb_takeclothedetail = (CheckBox) view.findViewById(R.id.cb_takeclothedetail);
        holder.tv_takeclothedetail_lose = (TextView) view.findViewById(R.id.tv_takeclothedetail_lose);

        view.setTag(holder);
        // Fills map before the status lookup below; put replaces equal keys, so repeated calls
        // keep the same set of entries.
        duiying();

        // Glide loads the image URL in the background and sets it into the ImageView when it is
        // ready.
        Glide.with(context).load(mlist.get(position).getImage_url()).into(holder.img_takeclothedetail);
        holder.tv_take_clothes_detail_name.setText(mlist.get(position).getClothing_name());
        holder.tv_take_clothes_detail_gridnum.setText("衣挂号:" + mlist.get(position).getGrid_num());
        // A null brand, defect note or estimate is shown as an empty value after its prefix; for
        // example, a null sign gives "品牌:".
        holder.tv_take_clothes_detail_brand.setText("品牌:" + (mlist.get(position).getSign() == null ? "" : mlist.get(position).getSign()) + "");
        holder.tv_take_clothes_detail_defect.setText("瑕疵:" + (mlist.get(position).getRemark() == null ? "" : mlist.get(position).getRemark()) + "");
        holder.tv_take_clothes_detail_estimates.setText("洗后预估:" + (mlist.get(position).getForecast() == null ? "" : mlist.get(position).getForecast()) + "");
        holder.tv_take_clothes_detail_processprice.setText("工艺加价:￥" + mlist.get(position).getPrice_plus());
        holder.tv_take_clothes_detail_price.setText("￥" + mlist.get(position).getRaw_price());
        // The status is shown only through the map: "3" gives 清洗中 and "212" gives 已取走, while a
        // code with no entry gives null.
        holder.tv_take_clothes_detail_state.setText(map.get(mlist.get(position).getStatus()));
        holder.tv_take_clothes_detail_clothesnum.setText("衣物编码:" + (mlist.get(position).getClothing_number() != null ? mlist.get(position).getClothing_number() : ""));
        // The checked state is set even in modes where the checkbox ends up hidden.
        holder.cb_takeclothedetail.setChecked(mlist.get(position).isIsselect());


        if (type == 1) {
            holder.cb_takeclothedetail.setVisibility(View.VISIBLE);
            // A taken item replaces the mapped status text with 已取走 and hides its checkbox, so it
            // cannot be selected again.
            if (mlist.get(position).isIstakeclothes()) {
                holder.tv_takeclothedetail_lose.setVisibility(View.VISIBLE);
                holder.tv_take_clothes_detail_state.setText("已取走");
                holder.cb_takeclothedetail.setVisibility(View.GONE);
            } else {
                holder.tv_takeclothedetail_lose.setVisibility(View.GONE);
                holder.cb_takeclothedetail.setVisibility(View.VISIBLE);
            }
        } else {
            // Display mode hides both controls no matter what the item's flags are.
            holder.cb_takeclothedetail.setVisibility(View.GONE);
            holder.tv_takeclothedetail_lose.setVisibility(View.GONE);
        }
        return view;
    }

    //	查看衣物详情实体
    public class ViewHolder {
        public TextView tv_take_clothes_detail_name;
        public TextView tv_take_clothes_detail_gridnum;
        public TextView tv_take_clothes_detail_brand;
        public TextView tv_take_clothes_detail_defect;
        public TextView tv_take_clothes_detail_estimates;
        public TextView tv_take_clothes_detail_processprice;
        public TextView tv_take_clothes_detail_price;
        public TextView tv_take_clothes_detail_state;
        public TextView tv_take_clothes_detail_clothesnum;
        public CheckBox cb_takeclothedetail;
        public ImageView img_takeclothedetail;
        public TextView tv_takeclothedetail_lose;
    }


    /**
     * Rebuilds the status map; the codes fall in spans of 0–10, 100–116 and 200–220, and any code
     * outside these entries has no label.
     */
    public void duiying() {
/**
 * API 0待收衣，3清洗中，4,清洗完成，5：已经撤单，10:收衣成功*/
        map.put("0", "待收衣");

        map.put("3", "清洗中");
        map.put("4", "清洗完成");
        map.put("5", "已经撤单");
        map.put("10", "收衣成功");

        // Most codes in this span come as 待 (pending) and 已 (done) pairs for the same step, e.g.
        // 102 待烘干 and 103 已烘干.
        map.put("100", "待清洗");
        map.put("101", "已清洗");
        map.put("102", "待烘干");
        map.put("103", "已烘干");
        map.put("104", "待熨烫");
        map.put("105", "已熨烫");
        map.put("106", "待质检");
        map.put("107", "已质检");
        map.put("108", "待上挂");
        map.put("109", "已上挂");
        map.put("110", "待审核");
        map.put("111", "待送洗");
        map.put("112", "待入厂");
        map.put("113", "已入厂");
        map.put("114", "待回店");
        map.put("115", "已回店");
        map.put("116", "已退回");

        // Codes 200 and up cover cancellation, delivery and pickup; 212 gives the same text that
        // type-1 mode sets for taken items.
        map.put("200", "已取消");
        map.put("210", "待配送");
        map.put("211", "已送达");
        map.put("212", "已取走");
        map.put("220", "待撤单");
    }
}
