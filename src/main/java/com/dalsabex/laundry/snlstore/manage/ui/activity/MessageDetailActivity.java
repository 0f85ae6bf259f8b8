package com.dalsabex.laundry.snlstore.manage.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.MessageDetailEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;

import java.util.IdentityHashMap;

/**
 * 消息详情: the message of the "id" extra.
 */
public class MessageDetailActivity extends ToolBarActivity {
    private static final int REQUEST_CODE_MESSAGE_DETAIL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        setCenterTitle("消息详情");
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        params.put("id", getIntent().getStringExtra("id"));
        requestHttpData(Constants.Urls.URL_POST_MESSAGE_DETAIL, REQUEST_CODE_MESSAGE_DETAIL, FProtocol.HttpMethod.POST, params);
    }

    @Override
    protected void parseData(int requestCode, String data) {
        super.parseData(requestCode, data);
        if (requestCode == REQUEST_CODE_MESSAGE_DETAIL) {
            MessageDetailEntity entity = Parsers.getMessageDetailEntity(data);
            if (entity.getCode() == 0) {
                ((TextView) findViewById(R.id.tv_message_detail_title)).setText(entity.getResult().getTitle());
                ((TextView) findViewById(R.id.tv_message_detail_time)).setText(entity.getResult().getTime());
                ((TextView) findViewById(R.id.tv_message_detail_content)).setText(entity.getResult().getContent());
            } else {
                ToastUtil.shortShow(this, entity.getMsg());
            }
        }
    }
}
