/*
 * Lists the card types on sale, one item_salecard row per SaleCardEntity CardsTypeBean, showing
 * the type, made price, discount, real price and give price. getCount and getView read the
 * caller's list by position. getItem returns null for any position, so a click handler has to take
 * the bean from the list the caller holds.
 */
package com.dalsabex.laundry.snlstore.membermanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;

import java.util.List;

public class SaleCardAdapter extends BaseAdapter {
    Context context;
    /**
     * Must not be null, since getCount calls size() on it directly.
     */
    List<SaleCardEntity.ResultBean.CardsTypeBean> mlist;

    public SaleCardAdapter(Context context,List<SaleCardEntity.ResultBean.CardsTypeBean>mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size ();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated from item_salecard on each call; the view argument is not used.
        View itemView=LayoutInflater.from (context).inflate ( R.layout.item_salecard,null);
        ViewHolder holder=new ViewHolder ();
        holder.tv_salecard_type = (TextView) itemView.findViewById (R.id.tv_salecard_type);
        holder.tv_salecard_charge = (TextView) itemView.findViewById (R.id.tv_salecard_charge);
        holder.tv_salecard_discount = (TextView) itemView.findViewById (R.id.tv_salecard_discount);
        holder.tv_salecard_recharge = (TextView) itemView.findViewById (R.id.tv_salecard_recharge);
        holder.tv_salecard_presentation = (TextView) itemView.findViewById (R.id.tv_salecard_presentation);
        itemView.setTag (holder);
        holder.tv_salecard_type.setText (mlist.get (i).getCard_type ());
        holder.tv_salecard_charge.setText (mlist.get (i).getMade_price ());
        // Unlike the member-card rows, the discount has no label, only a percent sign appended, so
        // 90 shows as "90%". The prices are set exactly as the getters return them.
        holder.tv_salecard_discount.setText (mlist.get (i).getDiscount ()+"%");
        holder.tv_salecard_recharge.setText (mlist.get (i).getReal_price ());
        holder.tv_salecard_presentation.setText (mlist.get (i).getGive_price ());
        return itemView;

    }
    /**
     * Being static, this class keeps no reference to the adapter. It is only attached to the row
     * as its tag.
     */
    public static class ViewHolder{
        TextView tv_salecard_type, tv_salecard_charge, tv_salecard_discount, tv_salecard_recharge, tv_salecard_presentation;
    }
}
