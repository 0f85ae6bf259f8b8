package com.dalsabex.laundry.snlstore.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.common.network.FProtocol;
import com.common.network.HttpRequest;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.base.LoadingView;

import java.util.Map;

/**
 * Base of the tab and list fragments: requests whose replies come back in success (or mistake when the
 * request failed), and the loading, empty and retry states of the fragment's list.
 */
public class BaseFragment extends Fragment {

    public enum LoadingStatus {
        LOADING, EMPTY, GONE, RETRY
    }

    private LoadingView loadingView;

    public void requestHttpData(String url, int requestCode, FProtocol.HttpMethod method, Map<String, ?> params) {
        HttpRequest.execute(url, requestCode, method, params, new HttpRequest.Callback() {
            @Override
            public void onSuccess(int requestCode, String response) {
                if (getActivity() != null) {
                    success(requestCode, response);
                }
            }

            @Override
            public void onFailure(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String error) {
                if (getActivity() != null) {
                    mistake(requestCode, status, error);
                }
            }
        });
    }

    public void success(int requestCode, String response) {
    }

    public void mistake(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String response) {
        if (loadingView != null && loadingView.isShowing()) {
            setLoadingStatus(LoadingStatus.RETRY);
        }
        ToastUtil.shortShow(getActivity(), "网络连接失败，请稍后重试");
    }

    public void initLoadingView(View.OnClickListener listener, View view) {
        loadingView = LoadingView.find(view, listener);
    }

    public void setLoadingStatus(LoadingStatus status) {
        if (loadingView != null) {
            loadingView.setStatus(status.name());
        }
    }

    public Context getContext() {
        return getActivity();
    }

    /**
     * Opens the dialer with the given number.
     */
    public void tell(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
