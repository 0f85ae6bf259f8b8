/*
 * Searches clothing item images by name and returns the chosen one to the caller. A search starts
 * from an editor action on the text field or a click on the search text view, and posts the
 * trimmed text with the token. parseData replaces mlist with the reply's list and shows it in the
 * grid. Picking a grid cell sets RESULT_OK with the image URL under "photo" and its id under "id",
 * then finishes.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.dalsabex.laundry.snlstore.setting.adapter.ReplacePhotoAdapter;
import com.dalsabex.laundry.snlstore.setting.entity.ReplacePhotoBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class ReplacePhotoActivity extends ToolBarActivity {
    GridView gvReplacephoto;
    EditText etReplacephoto;
    TextView tvReplacephone;
    Context context;
    /**
     * Holds the results of the most recent successful search; grid positions index this list.
     */
    List<ReplacePhotoBean.ResultBean.ListBean> mlist = new ArrayList<>();
    private static final int REQUEST_CODE_SEARCHIMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_photo);
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        setCenterTitle("更换衣物图片");
        //设置搜索监听
        etReplacephoto.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                loadData();
                return false;
            }
        });
        gvReplacephoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result goes to a caller that started this screen for a result; the caller
                // reads the "photo" and "id" extras.
                Intent intent = new Intent();
                intent.putExtra("photo", mlist.get(position).getUrl());
                intent.putExtra("id", mlist.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        // The search sends whatever is in the field, trimmed, including an empty string.
        map.put("item_name", etReplacephoto.getText().toString().trim());
        map.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_SEARCHIMAGE, REQUEST_CODE_SEARCHIMAGE, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int requestCode, String response) {
        super.parseData(requestCode, response);
        Log.e("ddddd", response);
        switch (requestCode) {
            case REQUEST_CODE_SEARCHIMAGE:
                if (response != null) {
                    ReplacePhotoBean replacePhotoBean = Parsers.getReplacePhotoBean(response);
                    if (replacePhotoBean.getCode() == 0) {
                        // Clearing first means the grid shows only the latest results; a new
                        // adapter is set over the same list each time.
                        mlist.clear();
                        mlist.addAll(replacePhotoBean.getResult().getList());
                        ReplacePhotoAdapter replacePhotoAdapter = new ReplacePhotoAdapter(context, mlist);
                        gvReplacephoto.setAdapter(replacePhotoAdapter);
                    } else {
                        // On a non-zero code the server message is shown and the previous results
                        // stay in the grid.
                        ToastUtil.shortShow(context,replacePhotoBean.getMsg());
                    }
                }
                break;
        }
    }


    /**
     * Bound to the search text view; runs the same search as the editor action.
     */
    public void onViewClicked() {
        loadData();
    }
}
