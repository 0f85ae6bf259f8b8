/*
 * Shows each addition ListBean as a row with a select checkbox, a name, an allow checkbox and a
 * text input. User changes are written back into the bean's select, allow and text fields and
 * reported through three listener interfaces. Every call inflates a fresh row and restores it from
 * the bean before any listener is attached. The text and select listeners are attached only if
 * they were registered before getView runs, while the allow listener is called on every allow
 * change. Focusing the input checks the select box, which then goes through the select listener.
 */
package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.offlinecash.entity.AdditionListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceProcessAdapter extends BaseAdapter {
    Context context;
    List<AdditionListEntity.ResultBean.ListBean> mlist;
    HashMap<Integer, View> editMap;

    public PriceProcessAdapter(Context context, List<AdditionListEntity.ResultBean.ListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        editMap = new HashMap<Integer, View>();
        // Field initializers run before the constructor body, so editorValue already exists when
        // it is cleared here.
        editorValue.clear();
    }

    private onAllowTextView onAllowTextView;

    public void setOnAllowTextView(onAllowTextView onReceiveTextView) {
        this.onAllowTextView = onReceiveTextView;
    }

    /**
     * Receives the row position, read from the checkbox tag, and the new allow state.
     */
    public interface onAllowTextView {
        void onallowtextview(int position, boolean allow);
    }

    private onClickTextView onClickTextView;

    public void setOnClickTextView(onClickTextView onClickTextView) {
        this.onClickTextView = onClickTextView;
    }

    /**
     * Receives the row position and the input's full text on every change, including when it
     * becomes empty.
     */
    public interface onClickTextView {
        void myTextViewClick(int position, String text);
    }

    private onClickMyTextView onClickMyTextView;

    public void setOnClickMyTextView(onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;
    }

    /**
     * Receives the row position, read from the checkbox tag, and the new select state.
     */
    public interface onClickMyTextView {
        void myTextViewClick(int position, boolean select);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so listeners never
        // pile up on a recycled view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_process, null);
        ViewHolder holder = new ViewHolder();
        holder.cb_price_process_select = (CheckBox) view.findViewById(R.id.cb_price_process_select);
        holder.tv_price_process_name = (TextView) view.findViewById(R.id.tv_price_process_name);
        holder.rb_price_process_select = (CheckBox) view.findViewById(R.id.rb_price_process_select);
        holder.et_price_process = (EditText) view.findViewById(R.id.et_price_process);
        // Each widget is tagged with its position so the listeners can read the row index back.
        holder.et_price_process.setTag(position);
        holder.cb_price_process_select.setTag(position);
        holder.rb_price_process_select.setTag(position);
        holder.et_price_process.addTextChangedListener(new MyTextWatcher(holder));
        view.setTag(holder);
        // Only non-empty saved text is put back into the input.
        if (mlist.get(position).getText() != null) {
            String text = mlist.get(position).getText();
            if (text != null && !"".equals(text)) {
                holder.et_price_process.setText(text.toString());
            }
        }
        // Both checkboxes are restored before their listeners are attached, so restoring fires no
        // callbacks.
        if (mlist.get(position).isSelect()) {
            holder.cb_price_process_select.setChecked(true);
        }
        if (mlist.get(position).isAllow()) {
            holder.rb_price_process_select.setChecked(true);
        }
        final ViewHolder finalHolder = holder;
        holder.rb_price_process_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calling setChecked(true) on an already-checked box does not change its state, so
                // it does not re-enter this listener.
                if (isChecked) {
                    finalHolder.rb_price_process_select.setChecked(true);
                    mlist.get(position).setAllow(true);
                    int tag = (int) finalHolder.rb_price_process_select.getTag();
                    onAllowTextView.onallowtextview(tag, isChecked);
                } else {
                    mlist.get(position).setAllow(false);
                    onAllowTextView.onallowtextview((int) finalHolder.rb_price_process_select.getTag(), false);
                }
            }
        });
        // Clearing focus here keeps a fresh row from checking its select box through the focus
        // listener below.
        holder.et_price_process.clearFocus();
        //得到内容的长度
        int lenth = holder.et_price_process.getText().toString().trim().length();
        if (lenth > 0) {
            //把光标移动到最后:setSelection(内容的长度)；
            holder.et_price_process.setSelection(lenth);
        }
        // Focusing the input checks the select box. That goes through the select listener if one
        // is registered, and otherwise only the box changes.
        holder.et_price_process.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    finalHolder.cb_price_process_select.setChecked(true);
                }
            }
        });

        // This watcher exists only if the text listener was set before this row was built.
        if (onClickTextView != null) {
            holder.et_price_process.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The raw text is reported even when empty, while the bean below is updated
                    // only with non-empty text. For example, deleting "20" one character at a time
                    // leaves "2" in the bean.
                    onClickTextView.myTextViewClick(position, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        // The position is read from the tag rather than from the captured
                        // parameter. Both hold the same value because each row is built fresh.
                        int position = (int) finalHolder.et_price_process.getTag();
                        mlist.get(position).setText(finalHolder.et_price_process.getText().toString());
                    }
                }
            });
        }


        // Without this listener, checking the select box updates neither the bean nor any
        // callback.
        if (onClickMyTextView != null) {
            holder.cb_price_process_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checking the box makes the input focusable, and unchecking it leaves
                        // focusability as it was.
                        finalHolder.et_price_process.setFocusable(true);
                        finalHolder.cb_price_process_select.setChecked(true);
                        mlist.get(position).setSelect(true);
                        int tag = (int) finalHolder.cb_price_process_select.getTag();
                        onClickMyTextView.myTextViewClick(tag, isChecked);
                    } else {
                        mlist.get(position).setSelect(false);
                        onClickMyTextView.myTextViewClick((int) finalHolder.cb_price_process_select.getTag(), false);
                    }
                }
            });
        }
        holder.tv_price_process_name.setText(mlist.get(position).getName());
        return view;
    }

    public Map<String, String> editorValue = new HashMap<>();

    class MyTextWatcher implements TextWatcher {
        public ViewHolder mViewHolder;

        public MyTextWatcher(ViewHolder mviewholder) {
            mViewHolder = mviewholder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                // reads the row tag; the value is not used further
                int position = (int) mViewHolder.et_price_process.getTag();
            }

        }
    }

    /**
     * The holder is stored as the row's tag, and MyTextWatcher reads the input through it.
     */
    public static class ViewHolder {
        CheckBox cb_price_process_select;
        TextView tv_price_process_name;
        CheckBox rb_price_process_select;
        EditText et_price_process;
    }
}
