/*
 * Shows membership card types, one row each, with the type name, recharge amount, bonus amount,
 * card fee and discount, plus edit and delete buttons. Button clicks are passed back by row
 * position through the two listener interfaces, which the host screen registers with the setters.
 * The adapter reads the caller's list by reference, so changes to that list appear once the view
 * is refreshed.
 */
package com.dalsabex.laundry.snlstore.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;

import java.util.List;

/**
 * 会员卡类型列表适配器
 */

public class CardListAdapter extends BaseAdapter {

    Context context;
    /**
     * Card types from the sale-card response; read on every getCount and getView call, so it must
     * not be null.
     */
    List<SaleCardEntity.ResultBean.CardsTypeBean> mlist;
    /**
     * Receives delete clicks; it may stay null, because the delete handler checks for it.
     */
    public PositionListener listener;
    /**
     * Receives edit clicks; the edit handler calls it directly, so it must be set before any row
     * is clicked.
     */
    public EditPositionListener editPositionListener;

    public CardListAdapter(Context context, List<SaleCardEntity.ResultBean.CardsTypeBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void setPositionListener(PositionListener listener){
        this.listener = listener;
    }

    public void setEditPositionListener(EditPositionListener editPositionListener) {
        this.editPositionListener = editPositionListener;
    }

    @Override
    public int getCount() {
        // The row count is the list size; an empty list shows no rows.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the card entry, so callers that need the data
        // index mlist.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so the holder stored
        // in the tag below is never read back here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cardlist, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tv_cardtype = (TextView) view.findViewById(R.id.tv_cardtype);
        viewHolder.tv_rechargemoney = (TextView) view.findViewById(R.id.tv_rechargemoney);
        viewHolder.tv_givemoney = (TextView) view.findViewById(R.id.tv_givemoney);
        viewHolder.tv_editcardtype = (TextView) view.findViewById(R.id.tv_editcardtype);
        viewHolder.tv_detelecardtype = (TextView) view.findViewById(R.id.tv_detelecardtype);
        viewHolder.tv_madeprice = (TextView) view.findViewById(R.id.tv_madeprice);
        viewHolder.tv_discount = (TextView) view.findViewById(R.id.tv_discount);
        view.setTag(viewHolder);
        viewHolder.tv_cardtype.setText(mlist.get(position).getCard_type());
        // Recharge and bonus amounts are shown exactly as the getters return them, with no
        // formatting.
        viewHolder.tv_rechargemoney.setText(mlist.get(position).getReal_price());
        viewHolder.tv_givemoney.setText(mlist.get(position).getGive_price());
        // The card fee is shown after the label 制卡费 (card fee).
        viewHolder.tv_madeprice.setText("制卡费：" + mlist.get(position).getMade_price());
        // The discount is the returned value plus a percent sign, so 85 is shown as "85%".
        viewHolder.tv_discount.setText(mlist.get(position).getDiscount()+"%");

        // position is final, so each click handler reports the row it was bound for.
        viewHolder.tv_editcardtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPositionListener.editPositionOnClick(position);
            }
        });

        viewHolder.tv_detelecardtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete click does nothing when no listener has been set.
                if (listener != null){
                    listener.confirmOnClick(position);
                }
            }
        });

        return view;
    }

    /**
     * Implemented by the host to handle a delete request for the given row index.
     */
    public interface PositionListener{
        void confirmOnClick(int position);
    }

    /**
     * Implemented by the host to open editing for the given row index.
     */
    public interface EditPositionListener{
        void editPositionOnClick(int position);
    }

    /**
     * Holds the row's text views; it is stored as the row's tag.
     */
    public class ViewHolder {
        public TextView tv_cardtype;
        public TextView tv_rechargemoney;
        public TextView tv_givemoney;
        public TextView tv_editcardtype;
        public TextView tv_detelecardtype;
        public TextView tv_madeprice;
        public TextView tv_discount;
    }
}
