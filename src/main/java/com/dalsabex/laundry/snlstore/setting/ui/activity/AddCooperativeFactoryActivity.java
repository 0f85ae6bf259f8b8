/*
 * Lets the user search stores by name, tick some of the results, and submit the ticked store ids
 * to add them as cooperative stores. A search click POSTs the token and keyword under request code
 * 1. parseData then shows the results in the list and installs a row listener that keeps each
 * row's isSelect flag, its image state and the ids list in step. The add click joins ids with
 * commas and POSTs them under request code 2; a zero result code closes the screen.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntities;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.adapter.CooperativeFactoryAdapter;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;
import com.dalsabex.laundry.snlstore.view.ClearEditText;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 添加合作门店
 */

public class AddCooperativeFactoryActivity extends ToolBarActivity implements View.OnClickListener {

    /**
     * 搜索合作门店
     */
    private final static int REQUEST_CODE_SEARCH_COOPERATIVE_FACTORY = 1;

    /**
     * 添加合作门店
     */
    private final static int REQUEST_CODE_ADD_COOPERATIVE_FACTORY = 2;

    /**
     * 返回
     */
    @ViewInject(R.id.left_button)
    private ImageView leftButton;

    /**
     * 编辑商铺名称匹配
     */
    @ViewInject(R.id.edit_search)
    private ClearEditText editSearch;

    /**
     * 开始搜索
     */
    @ViewInject(R.id.btn_start_search)
    private TextView btnStartSearch;

    /**
     * 合作门店列表
     */
    @ViewInject(R.id.add_cooperation_store_list)
    private ListView addCooperationStoreList;

    /**
     * 添加合作商家
     */
    @ViewInject(R.id.cooperation_store_add_bt)
    private TextView cooperationStoreAddBt;

    /**
     * 合作门店列表
     */
    private List<CooperativeFactoryEntities.CooperativeFactoryResults> resultses;

    /**
     * Ids of the rows the user has ticked, in tick order. The row listener set in parseData adds
     * and removes entries, and the add click reads them. A new search does not clear this list, so
     * ids ticked in earlier results stay in it.
     */
    private List<String> ids = new ArrayList<>();

    /**
     * Reused buffer for the comma-joined id string; each add click empties it first.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_cooperative_factory_act);
        // Injection must follow setContentView because the annotated views are looked up in the
        // inflated layout, and initView must follow injection because it uses those fields.
        ViewInjectUtils.inject(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setCenterTitle("合作门店");
        // All three clickable views share this activity as listener; onClick tells them apart by
        // view id.
        leftButton.setOnClickListener(this);
        btnStartSearch.setOnClickListener(this);
        cooperationStoreAddBt.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.btn_start_search:
                // The keyword is sent as typed, without trimming, so a string of spaces passes the
                // empty check below.
                String keyWord = editSearch.getText().toString();
                if (!TextUtils.isEmpty(keyWord)) {
                    IdentityHashMap<String, String> params = new IdentityHashMap<>();
                    params.put("token", UserCenter.getToken(AddCooperativeFactoryActivity.this));
                    params.put("keywords", keyWord);
                    requestHttpData(Constants.Urls.URL_POST_SEARCH_COOPERATIVE_FACTORY, REQUEST_CODE_SEARCH_COOPERATIVE_FACTORY, FProtocol.HttpMethod.POST, params);
                } else {
                    // 搜索的时候判断关键字是否输入
                    ToastUtil.shortShow(AddCooperativeFactoryActivity.this, "请输入要添加商铺的名称");
                }
                break;
            case R.id.cooperation_store_add_bt:
                // Emptying the buffer keeps ids from an earlier click out of this request.
                stringBuffer.delete(0, stringBuffer.length());
                if (ids.size() > 0) {
                    // The first id gets a trailing comma only if more follow, middle ids get one,
                    // and the last gets none. Example: ids ["3","7","9"] gives "3,7,9", and ["5"]
                    // gives "5".
                    for (int i = 0; i < ids.size(); i++) {
                        if (i == 0) {
                            if (ids.size() == 1) {
                                stringBuffer.append(ids.get(i));
                            } else {
                                stringBuffer.append(ids.get(i)).append(",");
                            }
                        } else if (i > 0 && i < ids.size() - 1) {
                            stringBuffer.append(ids.get(i)).append(",");
                        } else {
                            stringBuffer.append(ids.get(i));
                        }
                    }
                    IdentityHashMap<String, String> params = new IdentityHashMap<>();
                    params.put("token", UserCenter.getToken(AddCooperativeFactoryActivity.this));
                    params.put("ids", stringBuffer.toString());
                    requestHttpData(Constants.Urls.URL_POST_ADD_COOPERATIVE_FACTORY, REQUEST_CODE_ADD_COOPERATIVE_FACTORY, FProtocol.HttpMethod.POST, params);
                } else {
                    ToastUtil.shortShow(this, "请选择添加合作店铺");
                }
                break;
        }
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        switch (requestCode) {
            case REQUEST_CODE_SEARCH_COOPERATIVE_FACTORY:
                // A null response, or one the parser cannot turn into an entity, is dropped
                // without any message.
                if (response != null) {
                    CooperativeFactoryEntities cooperativeFactoryEntities = Parsers.getCooperativeFactoryEntities(response);
                    if (cooperativeFactoryEntities != null) {
                        if (cooperativeFactoryEntities.getCode() == 0) {
                            // The field is replaced so the row listener below reads the current
                            // result list by position.
                            resultses = cooperativeFactoryEntities.getResultses();
                            // An empty result leaves the previous adapter and its rows on screen.
                            if (resultses != null && resultses.size() > 0) {
                                CooperativeFactoryAdapter cooperativeFactoryAdapter = new CooperativeFactoryAdapter(this, resultses,true);
                                addCooperationStoreList.setAdapter(cooperativeFactoryAdapter);

                                cooperativeFactoryAdapter.setShowView(new CooperativeFactoryAdapter.ShowViewListener() {
                                    @Override
                                    public void onSelected(ImageView imageView, int position) {
                                        // Each tap flips the row's isSelect flag, mirrors it in
                                        // the image's selected state, and adds or removes that
                                        // row's id in ids, so the three always agree.
                                        if (resultses.get(position).isSelect) {
                                            resultses.get(position).isSelect = false;
                                            imageView.setSelected(false);
                                            ids.remove(resultses.get(position).getId());
                                        } else {
                                            resultses.get(position).isSelect = true;
                                            imageView.setSelected(true);
                                            ids.add(resultses.get(position).getId());
                                        }
                                    }
                                });
                            }
                        } else {
                            ToastUtil.shortShow(AddCooperativeFactoryActivity.this, cooperativeFactoryEntities.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_ADD_COOPERATIVE_FACTORY:
                if (response != null) {
                    Entity entity = Parsers.getEntity(response);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            // The screen closes only when the server reports code 0; any other
                            // code shows the server's message and keeps the selection.
                            finish();
                            ToastUtil.shortShow(AddCooperativeFactoryActivity.this, "操作成功");
                        } else {
                            ToastUtil.shortShow(AddCooperativeFactoryActivity.this, entity.getMsg());
                        }
                    }
                }
                break;
        }
    }
}
