/*
 * Feeds a PinnedHeaderExpandableListView with question groups: groupData supplies the titles, and
 * childData, indexed in parallel, supplies each group's questions. Each group has one child row,
 * which holds a grid backed by a new QuestionsAdapter over that group's whole question list. Taps
 * on the grid go to the PositionListener with the group index, the grid position and the tapped
 * cell's select icon. The adapter also fills the pinned header contract: a header state computed
 * from expansion, the header title, and a per-group click status kept in a SparseIntArray.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.ordermanage.entity.QuestionSettingEntity;
import com.dalsabex.laundry.snlstore.view.PinnedHeaderExpandableListView;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;

import java.util.List;

public class QuestionExpandableAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    private List<String> groupData;

    /**
     * childData.get(groupPosition) is read for every group, so it needs at least as many lists as
     * groupData.
     */
    private List<List<QuestionSettingEntity>> childData;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Maps a group position to the last click status set for it by the list view.
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();

    private PinnedHeaderExpandableListView listView;
    private PositionListener listener;

    /**
     * childPosition here is the cell's position in the group's grid, not an expandable-list child
     * index.
     */
    public interface PositionListener {
        void onClick(int groupPosition, int childPosition, ImageView selectIcon);
    }

    public QuestionExpandableAdapter(List<List<QuestionSettingEntity>> data, List<String> groupData,
                                     Context context, PinnedHeaderExpandableListView listView) {
        this.groupData = groupData;
        this.childData = data;
        this.context = context;
        this.listView = listView;
        inflater = LayoutInflater.from(this.context);
    }

    public void setPositionListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the group's question list directly.
        return childData.get(groupPosition).get(childPosition);
    }

    //获取第groupPosition组 中的第childPosition个孩子的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id is 0; hasStableIds returns false, so the list does not rely on ids to match
        // rows.
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The single child row is the whole grid of the group's questions.
        return 1;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isExpanded, View view, ViewGroup paramViewGroup) {
        if (view == null) {
            view = createChildrenView();
        }

        WrapHeightGridView com = (WrapHeightGridView) view.findViewById(R.id.check_clothes_img);
        // A fresh adapter and click listener are set on each bind, so a recycled child view always
        // shows the current group's questions.
        QuestionsAdapter adapter = new QuestionsAdapter(context, childData.get(groupPosition));
        com.setAdapter(adapter);
        com.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's select icon is looked up and handed over, so the listener can
                // change its state directly.
                ImageView selectView = (ImageView) parent.getChildAt(position).findViewById(R.id.iv_question_info_select);
                if (listener != null) {
                    listener.onClick(groupPosition, position, selectView);
                }
            }
        });
        return view;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = createGroupView();
        }

        ImageView iv = (ImageView) view.findViewById(R.id.groupIcon);
        // The arrow icon follows expansion: btn_browser when expanded, btn_browser2 when
        // collapsed.
        if (isExpanded) {
            iv.setImageResource(R.drawable.btn_browser);
        } else {
            iv.setImageResource(R.drawable.btn_browser2);
        }
        TextView data = (TextView) view.findViewById(R.id.groupto);

        data.setText(groupData.get(groupPosition));

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 创建孩子组件
     */
    private View createChildrenView() {
        return inflater.inflate(R.layout.child, null);
    }

    /**
     * 创建组组件
     */
    private View createGroupView() {
        return inflater.inflate(R.layout.group, null);
    }

    /**
     * Because each group has one child, childCount - 1 is 0: the grid row (childPosition 0) gives
     * 2, the group row (-1) of a collapsed group gives 0, and the row of an expanded group gives
     * 1.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        // The header uses the same groupto view id as the group layout, so it shows the same
        // title.
        String groupData = this.groupData.get(groupPosition);
        ((TextView) header.findViewById(R.id.groupto))
                .setText(groupData);
    }

    /**
     * 分组点击状态
     */
    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // Groups never passed to setGroupClickStatus report 0.
        if (groupStatusMap.indexOfKey(groupPosition) >= 0) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

}
