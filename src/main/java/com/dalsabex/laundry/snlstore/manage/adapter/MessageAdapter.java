package com.dalsabex.laundry.snlstore.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.MessageEntity;
import com.dalsabex.laundry.snlstore.view.SwipeMenuLayout;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    Context context;
    List<MessageEntity.ResultsBean> mlist;
    private DeletePositionListener deletePositionListener;
    private OnNoticeListener onNoticeListener;

    public MessageAdapter(Context context, List<MessageEntity.ResultsBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void setDeletePositionListener(DeletePositionListener deletePositionListener) {
        this.deletePositionListener = deletePositionListener;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SwipeMenuLayout view = (SwipeMenuLayout) LayoutInflater.from(context).inflate(R.layout.item_message, null);
        TextView tv_message_title = (TextView) view.findViewById(R.id.tv_message_title);
        TextView tv_message_time = (TextView) view.findViewById(R.id.tv_message_time);
        TextView tv_message_state = (TextView) view.findViewById(R.id.tv_message_state);
        tv_message_title.setText(mlist.get(position).getTitle());
        tv_message_time.setText(mlist.get(position).getTime());
        tv_message_state.setText(mlist.get(position).getIs_read().equals("1") ? "已读" : "未读");
        view.findViewById(R.id.lin_message_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoticeListener != null) {
                    onNoticeListener.onclick(position);
                }
            }
        });
        view.findViewById(R.id.tv_message_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletePositionListener != null) {
                    deletePositionListener.onDelete(view, position);
                }
            }
        });
        return view;
    }

    public interface DeletePositionListener {
        void onDelete(SwipeMenuLayout slUnread, int position);
    }

    public interface OnNoticeListener {
        void onclick(int position);
    }
}
