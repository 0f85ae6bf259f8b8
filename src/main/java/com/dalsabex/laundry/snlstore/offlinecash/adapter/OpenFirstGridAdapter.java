/*
 * Binds a list of OpenFirstGridBean rows into one of several row layouts, chosen by the int type
 * given at construction: 0 and 4 use a payment-option row with a radio button and expandable
 * detail panels, 1 adds a description, and 2 and any other value use plain layouts. Every row
 * shows the bean's picture and title. In types 0 and 4, tapping a row's select area clears
 * isSelect on every bean and marks the tapped one. It then toggles the shared currentItem, redraws
 * all rows and calls onClickMyTextView. Which panel opens depends on currentItem matching fixed
 * positions. Type 0 also sends its query button taps to onClickButton, and both listeners are
 * called without a null check.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OpenFirstGridBean;

import java.util.ArrayList;

public class OpenFirstGridAdapter extends BaseAdapter {
    /**
     * Used to inflate layouts and to read colours.
     */
    Context context;
    /**
     * Held by reference, not copied, so the click handlers write isSelect straight into the
     * caller's beans.
     */
    ArrayList<OpenFirstGridBean> list;
    /**
     * Picks the layout and binding: 0 and 4 are payment rows, 1 is a described item, 2 is
     * item_shopmanager, and any other value falls back to item_home_bottom.
     */
    int type;
    /**
     * Read only in type 0: when false, row 0 is greyed out and disabled, and it never becomes the
     * selected row. The three-argument constructor leaves it false.
     */
    boolean card;
    private onClickButton onClickButton;
    private onClickMyTextView onClickMyTextView;

    public OpenFirstGridAdapter(Context context, ArrayList<OpenFirstGridBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public OpenFirstGridAdapter(Context context, ArrayList<OpenFirstGridBean> list, int type, boolean card) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.card = card;
    }

    public void setOnClickButton(onClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * Receives the card-number input and the row position when a type 0 row's query button is
     * tapped.
     */
    public interface onClickButton {
        void buttonClick(EditText et, int position);
    }

    public void setOnClickMyTextView(onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;
    }

    /**
     * Receives the tapped row's position, its money input and its charge text view after a type 0
     * or 4 selection has been redrawn.
     */
    public interface onClickMyTextView {
        void myTextViewClick(int position, EditText et, TextView charge);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    private ImageView mIV;


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A layout is inflated and its views are looked up only when there is no recycled view.
        // The description text and visibility are set only on this path, while a recycled view
        // gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            if (type == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_first, null);
                holder.et_order_pay_cardnumber = (EditText) convertView.findViewById(R.id.et_order_pay_cardnumber);//会员卡
                holder.tv_item_pay_cardnumber = (TextView) convertView.findViewById(R.id.tv_item_pay_cardnumber);//会员卡号
                holder.tv_item_pay_balance = (TextView) convertView.findViewById(R.id.tv_item_pay_balance);//余额
                holder.rb_pay_first = (RadioButton) convertView.findViewById(R.id.rb_pay_first);
                holder.open_first_item_desc = (TextView) convertView.findViewById(R.id.open_first_item_desc);
                holder.lin_member_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_member_pay_first);
                holder.lin_select_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_select_pay_first);
                holder.lin_weixin_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_weixin_pay_first);
                holder.lin_cash_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_cash_pay_first);
                holder.rl_pay_money = (RelativeLayout) convertView.findViewById(R.id.rl_pay_money);
                // An empty description hides the description view; any other value is shown.
                if (list.get(position).getDesc().equals("")) {
                    holder.open_first_item_desc.setVisibility(View.GONE);
                } else {
                    holder.open_first_item_desc.setText(list.get(position).getDesc());
                }
                holder.tv_pay_amount = (TextView) convertView.findViewById(R.id.tv_pay_amount);
                holder.tv_pay_cardnumber = (TextView) convertView.findViewById(R.id.tv_pay_cardnumber);
                holder.tv_pay_cardtype = (TextView) convertView.findViewById(R.id.tv_pay_cardtype);
                holder.tv_pay_discount = (TextView) convertView.findViewById(R.id.tv_pay_discount);
                holder.et_pay_money = (EditText) convertView.findViewById(R.id.et_pay_money);
                holder.tv_orderconfirm_charge = (TextView) convertView.findViewById(R.id.tv_orderconfirm_charge);
                holder.bt_order_pay_query = (Button) convertView.findViewById(R.id.bt_order_pay_query);//会员卡查询
                holder.lin_openfirst_item = (LinearLayout) convertView.findViewById(R.id.lin_openfirst_item);
                holder.lin_openfirst_item.setGravity(Gravity.CENTER);
                // In type 0, the card-number and balance labels are made visible only in the row
                // created for position 3.
                if (position == 3) {
                    holder.tv_item_pay_cardnumber.setVisibility(View.VISIBLE);
                    holder.tv_item_pay_balance.setVisibility(View.VISIBLE);
                }
            } else if (type == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_open_first, null);
                holder.open_first_item_desc = (TextView) convertView.findViewById(R.id.open_first_item_desc);
                holder.open_first_item_desc.setText(list.get(position).getDesc());
            } else if (type == 2) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_shopmanager, null);
            } else if (type == 4) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_first, null);
                holder.rb_pay_first = (RadioButton) convertView.findViewById(R.id.rb_pay_first);
                holder.open_first_item_desc = (TextView) convertView.findViewById(R.id.open_first_item_desc);
                holder.lin_member_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_member_pay_first);
                holder.lin_select_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_select_pay_first);
                holder.lin_weixin_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_weixin_pay_first);
                holder.lin_cash_pay_first = (LinearLayout) convertView.findViewById(R.id.lin_cash_pay_first);
                holder.open_first_item_desc.setText(list.get(position).getDesc());
                holder.tv_pay_amount = (TextView) convertView.findViewById(R.id.tv_pay_amount);
                holder.tv_pay_cardnumber = (TextView) convertView.findViewById(R.id.tv_pay_cardnumber);
                holder.tv_pay_cardtype = (TextView) convertView.findViewById(R.id.tv_pay_cardtype);
                holder.tv_pay_discount = (TextView) convertView.findViewById(R.id.tv_pay_discount);
                holder.et_pay_money = (EditText) convertView.findViewById(R.id.et_pay_money);
                holder.tv_orderconfirm_charge = (TextView) convertView.findViewById(R.id.tv_orderconfirm_charge);
                holder.rl_pay_money = (RelativeLayout) convertView.findViewById(R.id.rl_pay_money);
                holder.lin_openfirst_item = (LinearLayout) convertView.findViewById(R.id.lin_openfirst_item);
                holder.lin_openfirst_item.setGravity(Gravity.CENTER);
                if (list.get(position).getDesc().equals("")) {
                    holder.open_first_item_desc.setVisibility(View.GONE);
                } else {
                    holder.open_first_item_desc.setText(list.get(position).getDesc());
                }
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bottom, null);
            }

            // These lookups run for every type, so pic and title are bound below whichever layout
            // was inflated.
            holder.pic = (ImageView) convertView.findViewById(R.id.open_first_item_pic);
            holder.title = (TextView) convertView.findViewById(R.id.open_first_item_title);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_love_shangcheng);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Picture and title are rebound on every call, including for recycled views.
        holder.pic.setImageResource(list.get(position).getPic());
        holder.title.setText(list.get(position).getTitle());
        // Type 4 rows never show the member-card or WeChat panels.
        if (type == 4) {
            holder.lin_member_pay_first.setVisibility(View.GONE);
            holder.lin_weixin_pay_first.setVisibility(View.GONE);
            // The radio button mirrors the bean's isSelect flag rather than keeping its own state.
            if (list.get(position).isSelect) {
                holder.rb_pay_first.setChecked(true);
            } else {
                holder.rb_pay_first.setChecked(false);
            }
            // The tag carries the position into the click handler, which compares it with
            // currentItem.
            holder.lin_select_pay_first.setTag(position);
            final ViewHolder finalHolder = holder;
            holder.lin_select_pay_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: every bean is cleared before the tapped one is marked.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    list.get(position).isSelect = true;
                    // A second tap on the expanded row collapses it. For example, if currentItem
                    // is 2, tapping row 2 sets it to -1 and tapping row 3 sets it to 3. isSelect
                    // stays true even when the row collapses.
                    int cTag = (int) v.getTag();
                    if (cTag == currentItem) {
                        currentItem = -1;
                    } else {
                        currentItem = cTag;
                    }
                    // The redraw runs before the listener, so every row's panel visibility already
                    // reflects the new currentItem when the listener runs.
                    notifyDataSetChanged();
                    onClickMyTextView.myTextViewClick(position, finalHolder.et_pay_money, finalHolder.tv_orderconfirm_charge);
                }
            });
            // When type 4 is expanded, row 2 shows the cash panel with the money input, rows 3 and
            // 4 show the cash panel without it, and every other row hides the cash panel.
            if (currentItem == position && position == 2) {
                holder.lin_cash_pay_first.setVisibility(View.VISIBLE);
                holder.rl_pay_money.setVisibility(View.VISIBLE);
            } else if (currentItem == position && position == 3 || currentItem == position && position == 4) {
                holder.lin_cash_pay_first.setVisibility(View.VISIBLE);
                if (currentItem == position && position == 3 || currentItem == position && position == 4) {
                    holder.rl_pay_money.setVisibility(View.GONE);
                }
            } else {
                holder.lin_cash_pay_first.setVisibility(View.GONE);
            }
        }

        // Type 0 has up to seven option rows, each with its own panel rule keyed by position.
        if (type == 0) {//标识符,0表示有会员卡查询
            final ViewHolder finalHolder1 = holder;
            holder.bt_order_pay_query.setOnClickListener(new View.OnClickListener() {//会员卡查询按钮
                @Override
                public void onClick(View v) {
                    // The card number typed in this row is handed to the listener together with
                    // the row position.
                    onClickButton.buttonClick(finalHolder1.et_order_pay_cardnumber, position);
                }
            });
            // Balance and card-number labels are filled on every bind, whether or not they are
            // visible.
            holder.tv_item_pay_balance.setText("余额:￥" + list.get(position).getEbalance());
            holder.tv_item_pay_cardnumber.setText("卡号:" + list.get(position).getErecharge_number());
            // With card false, row 0 is grey and disabled. Every other row, and row 0 when card is
            // true, is white and enabled, so a recycled view is reset either way.
            if (card == false && position == 0) {
                holder.lin_select_pay_first.setBackgroundColor(context.getResources().getColor(R.color.view_line));
                holder.rb_pay_first.setBackgroundColor(context.getResources().getColor(R.color.view_line));
                holder.lin_select_pay_first.setVisibility(View.VISIBLE);
                holder.lin_select_pay_first.setEnabled(false);
            } else {
                holder.lin_select_pay_first.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.rb_pay_first.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.lin_select_pay_first.setVisibility(View.VISIBLE);
                holder.lin_select_pay_first.setEnabled(true);
            }
            holder.lin_select_pay_first.setTag(position);

            // The radio button follows the bean's isSelect, which the click handler below keeps to
            // at most one row.
            if (list.get(position).isSelect) {
                holder.rb_pay_first.setChecked(true);
            } else {
                holder.rb_pay_first.setChecked(false);
            }

            final ViewHolder finalHolder = holder;
            holder.lin_select_pay_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // istrue marks the card-less row 0. After the clear loop no bean stays
                    // selected, but currentItem still toggles.
                    boolean istrue = false;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isSelect = false;
                    }
                    if (card == false && position == 0) {
                        istrue = true;
                    }
                    if (istrue == false) {
                        list.get(position).isSelect = true;
                    }
                    // This uses the same toggle as type 4: tapping the expanded row again sets
                    // currentItem to -1.
                    int cTag = (int) v.getTag();
                    if (cTag == currentItem) {
                        currentItem = -1;
                    } else {
                        currentItem = cTag;
                    }
                    notifyDataSetChanged();
                    onClickMyTextView.myTextViewClick(position, finalHolder.et_pay_money, finalHolder.tv_orderconfirm_charge);
                }
            });
            // Expanded row 0 fills the member panel from the bean. The discount string is parsed
            // to a double, so "95" is shown as "95.0%", and a non-numeric value throws
            // NumberFormatException.
            if (currentItem == position && position == 0) {
                holder.lin_member_pay_first.setVisibility(View.VISIBLE);
                holder.tv_pay_amount.setText("￥" + list.get(position).getCbalance());
                holder.tv_pay_discount.setText(Double.parseDouble(list.get(position).getCdiscount()) + "%");
                holder.tv_pay_cardtype.setText(list.get(position).getCname());
                holder.tv_pay_cardnumber.setText(list.get(position).getRecharge_number());
            } else if (currentItem == position && position == 3) {
                holder.lin_weixin_pay_first.setVisibility(View.VISIBLE);
            } else {
                holder.lin_weixin_pay_first.setVisibility(View.GONE);
                holder.lin_member_pay_first.setVisibility(View.GONE);
            }
            // Rows 4, 5 and 6 show the cash panel when expanded: row 4 with the money input, and
            // rows 5 and 6 without it.
            if (currentItem == position && position == 4 || currentItem == position && position == 5 || currentItem == position && position == 6) {
                holder.lin_cash_pay_first.setVisibility(View.VISIBLE);
                if (currentItem == position && position == 5 || currentItem == position && position == 6) {
                    holder.rl_pay_money.setVisibility(View.GONE);
                } else {
                    holder.rl_pay_money.setVisibility(View.VISIBLE);
                }
            } else {
                holder.lin_cash_pay_first.setVisibility(View.GONE);
            }

        }


        return convertView;
    }

    /**
     * Position of the one expanded row, or -1 when none is expanded. It is shared by all rows and
     * changed only by the select-area click handlers.
     */
    private int currentItem = -1;

    /**
     * Caches the row's views in the row's tag. Only the fields for the layout that was inflated
     * are set, and the rest stay null.
     */
    class ViewHolder {
        ImageView pic, image;
        TextView title, open_first_item_desc,
                tv_pay_cardtype, //会员卡名
        tv_pay_cardnumber,//会员卡号
        tv_item_pay_cardnumber,//会员卡号
        tv_pay_amount,//会员卡余额
        tv_pay_discount,//会员卡折扣
        tv_orderconfirm_charge,
        tv_item_pay_balance;//余额
        LinearLayout lin_member_pay_first, lin_select_pay_first, lin_weixin_pay_first, lin_cash_pay_first,
                lin_openfirst_item;
        RelativeLayout rl_pay_money;
        RadioButton rb_pay_first;
        EditText et_order_pay_cardnumber,//会员卡号输入框
                et_pay_money;//现金支付
        Button bt_order_pay_query; //会员卡查询按钮
    }
}
