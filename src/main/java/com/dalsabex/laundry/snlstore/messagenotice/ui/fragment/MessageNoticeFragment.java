/*
 * Loads the user's notice messages into a list, lets each row be opened or swiped away, and keeps
 * a loading overlay in step with the requests. onViewCreated sets the overlay to LOADING and calls
 * loadData. success then handles each response by request code: the list response builds a
 * MessageAdapter with delete and open listeners, and a delete response reloads the list.
 * messageEntity is shared by those listeners and deleteMessage, which read its results by row
 * position; each list reload replaces it. mistake turns a failed list load into the retry state
 * and answers a failed delete by reloading.
 */
package com.dalsabex.laundry.snlstore.messagenotice.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.network.FProtocol;
import com.common.utils.LogUtil;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.common.widget.FootLoadingListView;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.manage.adapter.MessageAdapter;
import com.dalsabex.laundry.snlstore.manage.ui.activity.MessageDetailActivity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.entity.MessageEntity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.view.SwipeMenuLayout;

import java.util.IdentityHashMap;

public class MessageNoticeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes tell success and mistake which call a response belongs to: 2 for the request
     * sent by deleteMessage, 3 for the list, 4 for the detail request sent when a type 1 message
     * is opened.
     */
    private static final int REQUEST_CODE_CLICKED = 2;
    private static final int REQUEST_CODE_MESSAGE_DETAIL = 4;
    private static final int REQUEST_CODE_MESSAGE_LIST = 3;
    @ViewInject(R.id.left_button)
    private Context context;
    @ViewInject(R.id.message_notice_list)
    private FootLoadingListView messageNoticeList;
    /**
     * Last parsed list response; the adapter's listeners index into its results by row position,
     * so rows and entries must stay aligned.
     */
    private MessageEntity messageEntity;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_notice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        initView(view);
        loadData();
    }

    private void initView(View view) {
        messageNoticeList = (FootLoadingListView) view.findViewById(R.id.message_notice_list);
        // The overlay starts in LOADING before the first request and keeps that state until
        // success or mistake picks the next one.
        initLoadingView(this, view);
        setLoadingStatus(LoadingStatus.LOADING);
    }

    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_MESSAGE_LIST, REQUEST_CODE_MESSAGE_LIST, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void success(int requestCode, String data) {
        Entity entity;
        LogUtil.e("zhang", "data = " + data);
        super.success(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_MESSAGE_LIST:
                // A null body is treated as empty: the overlay goes to EMPTY and no list is built.
                if (data != null) {
                    setLoadingStatus(LoadingStatus.GONE);
                    messageEntity = Parsers.getMessageEntity(data);
                    if (messageEntity != null) {
                        // A code other than 0 shows the server's msg as a toast; the overlay was
                        // already set to GONE above, so the loading state is not kept.
                        if (messageEntity.getCode() == 0) {
                            if (messageEntity.getResults() != null && messageEntity.getResults().size() > 0) {
                                setLoadingStatus(LoadingStatus.GONE);
                                final MessageAdapter messageAdapter = new MessageAdapter(context, messageEntity.getResults());
                                Log.e("TAG", "" + data);
                                messageNoticeList.setAdapter(messageAdapter);
                                // On a swipe delete the request goes out first, because
                                // deleteMessage reads the id at this position; removing the entry
                                // before that would send the id of the following row. The local
                                // list is then trimmed at once, and the overlay stays LOADING
                                // until the delete response arrives.
                                messageAdapter.setDeletePositionListener(new MessageAdapter.DeletePositionListener() {
                                    @Override
                                    public void onDelete(SwipeMenuLayout slUnread, int position) {
                                        slUnread.quickClose();
                                        setLoadingStatus(LoadingStatus.LOADING);
                                        deleteMessage(position);
                                        messageEntity.getResults().remove(position);
                                        messageAdapter.notifyDataSetChanged();
                                    }
                                });
                                messageAdapter.setOnNoticeListener(new MessageAdapter.OnNoticeListener() {
                                    @Override
                                    public void onclick(int position) {
                                        // Type "1" opens the message URL in a web view with a
                                        // fixed title and also posts the detail request with the
                                        // message id; any other type opens MessageDetailActivity
                                        // with only the id. getType must not be null, because
                                        // equals is called on it.
                                        if (messageEntity.getResults().get(position).getType().equals("1")) {
                                            Intent userIntent = new Intent(getActivity(), WebViewActivity.class);
                                            userIntent.putExtra("URL", messageEntity.getResults().get(position).getUrl());
                                            userIntent.putExtra("title", "用户协议");
                                            startActivity(userIntent);
                                            IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
                                            params.put("token", UserCenter.getToken(getActivity()));
                                            params.put("id", messageEntity.getResults().get(position).getId());
                                            requestHttpData(Constants.Urls.URL_POST_MESSAGE_DETAIL, REQUEST_CODE_MESSAGE_DETAIL, FProtocol.HttpMethod.POST, params);
                                        } else {
                                            Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                                            intent.putExtra("id", messageEntity.getResults().get(position).getId());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                setLoadingStatus(LoadingStatus.EMPTY);
                            }
                        } else {
                            ToastUtil.shortShow(context, messageEntity.getMsg());
                        }
                    } else {
                        setLoadingStatus(LoadingStatus.EMPTY);
                    }
                } else {
                    setLoadingStatus(LoadingStatus.EMPTY);
                }
                break;
            case REQUEST_CODE_CLICKED:

                if (data != null) {
                    // A successful delete reloads the whole list from the server, which replaces
                    // the locally trimmed entries; a null entity leaves the overlay GONE and shows
                    // no toast.
                    entity = Parsers.getEntity(data);
                    setLoadingStatus(LoadingStatus.GONE);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            loadData();
                            ToastUtil.shortShow(getActivity(), "操作成功");
                        } else {
                            ToastUtil.shortShow(getActivity(), entity.getMsg());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the token with the id of the row at position, so it must run while messageEntity still
     * holds that row.
     */
    private void deleteMessage(int position) {
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        params.put("token", UserCenter.getToken(getActivity()));
        params.put("id", messageEntity.getResults().get(position).getId());
        requestHttpData(Constants.Urls.URL_POST_MESSAGE_TYPE, REQUEST_CODE_CLICKED, FProtocol.HttpMethod.POST, params);
    }

    @Override
    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus errorCode, String errorMsg) {
        super.mistake(requestCode, errorCode, errorMsg);
        switch (requestCode) {
            case REQUEST_CODE_MESSAGE_LIST:
                // A failed list load shows the retry state; the loading_img_refresh click in
                // onClick starts the load again.
                setLoadingStatus(LoadingStatus.RETRY);
                break;
            case REQUEST_CODE_CLICKED:
                // A failed delete reloads the list, so the row removed locally comes back if the
                // server still returns it.
                loadData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh click sets LOADING before reloading, so the overlay leaves the retry state
        // at once.
        if (v.getId() == R.id.left_button) {
            getActivity().finish();
        } else if (v.getId() == R.id.loading_img_refresh) {
            setLoadingStatus(LoadingStatus.LOADING);
            loadData();
        }
    }
}
