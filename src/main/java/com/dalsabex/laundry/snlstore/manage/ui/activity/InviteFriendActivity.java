package com.dalsabex.laundry.snlstore.manage.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.InviteFriendEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.IdentityHashMap;

/**
 * 邀请好友: the shop's invite code and link for a friend to sign up with.
 */
public class InviteFriendActivity extends ToolBarActivity {
    private static final int REQUEST_CODE_INVITE_FRIEND = 1;
    @ViewInject(R.id.tv_invite_friend_mname)
    TextView tv_invite_friend_mname;
    @ViewInject(R.id.tv_invite_friend_code)
    TextView tv_invite_friend_code;
    @ViewInject(R.id.tv_invite_friend_url)
    TextView tv_invite_friend_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ViewInjectUtils.inject(this);
        setCenterTitle("邀请好友");
        IdentityHashMap<String, String> map = new IdentityHashMap<String, String>();
        map.put("token", UserCenter.getToken(this));
        requestHttpData(Constants.Urls.URL_POST_INVITE_FRIEND, REQUEST_CODE_INVITE_FRIEND, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int requestCode, String result) {
        super.parseData(requestCode, result);
        InviteFriendEntity inviteFriendEntity = Parsers.getInviteFriendEntity(result);
        if (inviteFriendEntity.getCode() == 0) {
            tv_invite_friend_mname.setText(inviteFriendEntity.getResult().getMname());
            tv_invite_friend_code.setText(inviteFriendEntity.getResult().getInvite_code());
            tv_invite_friend_url.setText(inviteFriendEntity.getResult().getUrl());
        } else {
            ToastUtil.shortShow(this, inviteFriendEntity.getMsg());
        }
    }
}
