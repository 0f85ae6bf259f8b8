/*
 * Binds one grid cell per QuestionSettingEntity, showing its question text and setting the select
 * icon's selected state from its ischeck value.
 */
package com.dalsabex.laundry.snlstore.ordermanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.adapter.BaseAdapterNew;
import com.common.adapter.ViewHolder;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.ordermanage.entity.QuestionSettingEntity;

import java.util.List;

public class QuestionsAdapter extends BaseAdapterNew<QuestionSettingEntity> {

    public QuestionsAdapter(Context context, List<QuestionSettingEntity> list) {
        super(context, list);
    }

    @Override
    protected void setViewData(View convertView, int mPosition) {
        QuestionSettingEntity entity = getItem(mPosition);
        TextView tv_question = ViewHolder.get(convertView, R.id.tv_question);
        ImageView iv_question = ViewHolder.get(convertView, R.id.iv_question_info_select);
        // A null entity leaves the recycled cell's text and icon as they were last bound.
        if (entity != null) {
            tv_question.setText(entity.getQuestion());
            // ischeck 0 means unselected; any other value, such as 1, marks the icon selected.
            if (entity.getIscheck() == 0) {
                iv_question.setSelected(false);
            } else {
                iv_question.setSelected(true);
            }
        }
    }


    @Override
    protected int getResourceId(int mPosition) {
        return R.layout.questions_item;
    }


}
