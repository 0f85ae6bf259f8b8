/*
 * Shows a screen for adding a clothing category, or for renaming one when the intent carries an
 * "id" extra. The save button sends the token and the typed name, plus the id in edit mode, under
 * a request code for add or edit. On result code 0, parseData closes the screen and posts a
 * ClothClassManageEvent so subscribers can reload. Any other code leaves the screen open.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.ClothClassManageEvent;

import java.util.IdentityHashMap;

import org.greenrobot.eventbus.EventBus;

public class AddClassifyActivity extends ToolBarActivity {

    private static final int REQUEST_CODE_CLOTHCLASSMANAGEADD = 1;
    private static final int REQUEST_CODE_CLOTHCLASSMANAGEEDIT = 2;
    Button tvAddclassifySave;
    EditText et_addclassify;
    /**
     * Null selects add mode; a value selects edit mode and is sent back with the new name.
     */
    String id;
    String name;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_classify);
        ButterKnife.bind(this);
        initView();
        context = this;
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // getStringExtra returns null when the extra is absent, so no "id" extra means add mode.
        if (id == null) {
            setCenterTitle("新增分类");
        } else {
            setCenterTitle("编辑分类");
            et_addclassify.setText(name);
        }
    }

    public void onViewClicked() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        // The name is sent as typed, without trimming.
        map.put("name", et_addclassify.getText().toString());

        if (id != null) {
            map.put("id", id);
            requestHttpData(Constants.Urls.URL_POST_CLOTHCLASSMANAGEDIT, REQUEST_CODE_CLOTHCLASSMANAGEEDIT, FProtocol.HttpMethod.POST, map);
        } else {
            requestHttpData(Constants.Urls.URL_POST_CLOTHCLASSMANAGEADD, REQUEST_CODE_CLOTHCLASSMANAGEADD, FProtocol.HttpMethod.POST, map);
        }
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CLOTHCLASSMANAGEADD:
                BaseRespon baseRespon = Parsers.getBaseRespon(data);
                // finish only schedules the close, so the event post after it still runs.
                if (baseRespon.getCode() == 0) {
                    finish();
                    EventBus.getDefault().post(new ClothClassManageEvent());
                }
                Log.e("ccccc", data);
                break;
            case REQUEST_CODE_CLOTHCLASSMANAGEEDIT:
                BaseRespon baseRespon1 = Parsers.getBaseRespon(data);
                if (baseRespon1.getCode() == 0) {
                    finish();
                    EventBus.getDefault().post(new ClothClassManageEvent());
                }
                Log.e("ccccc", data);
                break;
        }
    }

}
