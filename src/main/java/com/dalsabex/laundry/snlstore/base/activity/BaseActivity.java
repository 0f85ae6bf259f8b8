package com.dalsabex.laundry.snlstore.base.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.common.network.FProtocol;
import com.common.network.HttpRequest;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.base.LoadingView;

import java.util.Map;

/**
 * Base of every screen: sends requests to the backend and hands each reply to parseData (or mistake
 * when the request failed), and shows the loading, empty and retry states of the screen's list.
 */
public class BaseActivity extends FragmentActivity {

    public enum LoadingStatus {
        LOADING, EMPTY, GONE, RETRY
    }

    private LoadingView loadingView;

    public void requestHttpData(String url, int requestCode, FProtocol.HttpMethod method, Map<String, ?> params) {
        HttpRequest.execute(url, requestCode, method, params, new HttpRequest.Callback() {
            @Override
            public void onSuccess(int requestCode, String response) {
                parseData(requestCode, response);
            }

            @Override
            public void onFailure(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String error) {
                mistake(requestCode, status, error);
            }
        });
    }

    protected void parseData(int requestCode, String response) {
    }

    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String error) {
        if (loadingView != null && loadingView.isShowing()) {
            setLoadingStatus(LoadingStatus.RETRY);
        }
        ToastUtil.shortShow(this, "网络连接失败，请稍后重试");
    }

    public void initLoadingView(View.OnClickListener listener) {
        loadingView = LoadingView.find(getWindow().getDecorView(), listener);
    }

    public void setLoadingStatus(LoadingStatus status) {
        if (loadingView != null) {
            loadingView.setStatus(status.name());
        }
    }
}
