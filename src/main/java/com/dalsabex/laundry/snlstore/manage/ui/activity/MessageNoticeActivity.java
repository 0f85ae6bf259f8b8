package com.dalsabex.laundry.snlstore.manage.ui.activity;

import android.os.Bundle;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.messagenotice.ui.fragment.MessageNoticeFragment;

/**
 * 消息通知: hosts the message list.
 */
public class MessageNoticeActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice);
        setCenterTitle("消息通知");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_notice_container, new MessageNoticeFragment()).commit();
        }
    }
}
