package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.offlinecash.entity.AttachBean;

import java.util.List;

/**
 * 衣物附件: the attachments of one garment; a tap on one is passed on with the garment's code.
 */
public class AttachAdapter extends BaseAdapter {
    private Context context;
    private List<AttachBean> mlist;
    private String clothingNum;
    private EditAttachListener editAttachListener;

    public AttachAdapter(Context context, List<AttachBean> mlist, String clothingNum) {
        this.context = context;
        this.mlist = mlist;
        this.clothingNum = clothingNum;
    }

    public void setEditAttachListener(EditAttachListener editAttachListener) {
        this.editAttachListener = editAttachListener;
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        AttachBean attach = mlist.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(attach.getClothing_name() + " " + attach.getBrand() + " " + attach.getColor());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editAttachListener != null) {
                    editAttachListener.onAttach(position, clothingNum);
                }
            }
        });
        return convertView;
    }

    public interface EditAttachListener {
        void onAttach(int idx, String clothingNum);
    }
}
