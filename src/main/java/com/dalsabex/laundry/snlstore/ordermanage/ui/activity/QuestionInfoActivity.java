package com.dalsabex.laundry.snlstore.ordermanage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.QuestionSettingSuccessEntities;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.QuestionExpandableAdapter;
import com.dalsabex.laundry.snlstore.ordermanage.entity.QuestionSettingEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;
import com.dalsabex.laundry.snlstore.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 问题描述: the problem tags by group, those of the item's problem text (extra problem_data) ticked;
 * saves the ticked ones as the problem of the item (extra item_id).
 */
public class QuestionInfoActivity extends ToolBarActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_QUESTIONS = 1;
    private static final int REQUEST_CODE_SAVE = 2;

    @ViewInject(R.id.elv_question)
    private PinnedHeaderExpandableListView elvQuestion;

    private List<String> groupData = new ArrayList<>();
    private List<List<QuestionSettingEntity>> childData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_info_act);
        ViewInjectUtils.inject(this);
        setCenterTitle("问题描述");
        rightText.setText("保存");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        requestHttpData(Constants.Urls.URL_POST_QUESTION_SETTING, REQUEST_CODE_QUESTIONS, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void onClick(View v) {
        List<String> problems = new ArrayList<>();
        for (List<QuestionSettingEntity> group : childData) {
            for (QuestionSettingEntity question : group) {
                if (question.getIscheck() != 0) {
                    problems.add(question.getQuestion());
                }
            }
        }
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("item_id", getIntent().getStringExtra("item_id"));
        params.put("problem", TextUtils.join("，", problems));
        requestHttpData(Constants.Urls.URL_POST_QUESTION_SETTING, REQUEST_CODE_SAVE, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        QuestionSettingSuccessEntities entities = Parsers.getQuestionSettingSuccessEntities(data);
        if (entities.getCode() != 0) {
            ToastUtil.shortShow(this, entities.getMsg());
        } else if (requestCode == REQUEST_CODE_QUESTIONS) {
            String problemData = getIntent().getStringExtra("problem_data");
            List<String> ticked = Arrays.asList((problemData == null ? "" : problemData).split("，"));
            for (QuestionSettingSuccessEntities.ResultBean group : entities.getResult()) {
                for (QuestionSettingEntity question : group.getList()) {
                    question.setIscheck(ticked.contains(question.getQuestion()) ? 1 : 0);
                }
                groupData.add(group.getName());
                childData.add(group.getList());
            }
            QuestionExpandableAdapter adapter = new QuestionExpandableAdapter(childData, groupData, this, elvQuestion);
            adapter.setPositionListener(new QuestionExpandableAdapter.PositionListener() {
                @Override
                public void onClick(int groupPosition, int childPosition, ImageView selectIcon) {
                    QuestionSettingEntity question = childData.get(groupPosition).get(childPosition);
                    question.setIscheck(question.getIscheck() == 0 ? 1 : 0);
                    selectIcon.setSelected(question.getIscheck() != 0);
                }
            });
            elvQuestion.setAdapter(adapter);
            for (int i = 0; i < groupData.size(); i++) {
                elvQuestion.expandGroup(i);
            }
        } else {
            ToastUtil.shortShow(this, "保存成功");
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
