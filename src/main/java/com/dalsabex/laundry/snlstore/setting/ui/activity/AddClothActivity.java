/*
 * Shows a picker for one kind of clothing attribute, chosen by the "temp" extra. onCreate reads
 * that extra, then asks the server for reference data. parseData fills the grid with the names
 * from the list that matches the kind. Tapping a cell returns the chosen name as "params", plus
 * the category id when the kind is 1, and closes the screen.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.adapter.ClothTypeAdapter;
import com.dalsabex.laundry.snlstore.setting.entity.AddClothBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class AddClothActivity extends ToolBarActivity {
    private static final int REQUEST_CODE_NEEDINFO = 1;
    GridView gvAddcloth;
    TextView tvAddcloth;
    Context context;
    /**
     * Filled once per response, in the same order as the source list, so a grid position also
     * indexes that source list.
     */
    List<String> mlist = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is missing; no branch handles 0, so the grid stays empty.
     */
    int listType = 0;
    AddClothBean addClothBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cloth);
        ButterKnife.bind(this);
        context = this;
        initView();
        loadData();
    }

    private void initView() {
        setCenterTitle("衣物类别");
        // Values 1 to 5 pick cate_type, dispose_type, grade, materials (4) or grid (5) in
        // parseData.
        listType = getIntent().getIntExtra("temp", 0);
    }

    private void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_NEEDINFO, REQUEST_CODE_NEEDINFO, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        Log.e("ccccc", data);
        switch (requestCode) {
            case REQUEST_CODE_NEEDINFO:
                // A null response is skipped, so no adapter is set.
                if (data != null) {
                    addClothBean = Parsers.getAddClothBean(data);
                    if (addClothBean.getCode() == 0) {
                        // Only one of these branches runs, since listType holds a single value.
                        // Their order does not change the result.
                        if (listType == 1) {
                            tvAddcloth.setText("衣物类型");
                            for (int i = 0; i < addClothBean.getResult().getCate_type().size(); i++) {
                                mlist.add(addClothBean.getResult().getCate_type().get(i).getName());
                            }
                        }
                        if (listType == 2) {
                            tvAddcloth.setText("处理类别");
                            for (int i = 0; i < addClothBean.getResult().getDispose_type().size(); i++) {
                                mlist.add(addClothBean.getResult().getDispose_type().get(i).getName());
                            }
                        }
                        if (listType == 3) {
                            tvAddcloth.setText("档次");
                            for (int i = 0; i < addClothBean.getResult().getGrade().size(); i++) {
                                // Grade entries supply their text through getGrade rather than
                                // getName.
                                mlist.add(addClothBean.getResult().getGrade().get(i).getGrade());
                            }
                        }
                        if (listType == 5) {
                            tvAddcloth.setText("格架");
                            for (int i = 0; i < addClothBean.getResult().getGrid().size(); i++) {
                                mlist.add(addClothBean.getResult().getGrid().get(i).getName());
                            }
                        }
                        if (listType==4) {
                            tvAddcloth.setText("材料");
                            for (int i = 0; i < addClothBean.getResult().getMaterials().size(); i++) {
                                mlist.add(addClothBean.getResult().getMaterials().get(i).getName());
                            }
                        }

                        // The adapter is built only after the list is filled, so the grid shows
                        // every name at once.
                        ClothTypeAdapter adapter = new ClothTypeAdapter(context, mlist);
                        gvAddcloth.setAdapter(adapter);
                        gvAddcloth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                intent.putExtra("params", mlist.get(position));
                                if (listType == 1) {
                                    intent.putExtra("id", addClothBean.getResult().getCate_type().get(position).getId());
                                }
                                // RESULT_OK with the intent delivers the choice to the screen that
                                // started this one for a result.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        ToastUtil.shortShow(context, addClothBean.getMsg());
                    }
                }
                break;
        }
    }

}
