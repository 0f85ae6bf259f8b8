package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.common.widget.FootLoadingListView;
import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OnlineOrderTest extends AppTestCase {

    private ActivityController<OnlineOrderActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** As the cash desk's 在线订单 tile does: a plain start, no extras. */
    private OnlineOrderActivity open() {
        signIn();
        controller = Robolectric.buildActivity(OnlineOrderActivity.class, new Intent(context(), OnlineOrderActivity.class)).setup();
        final OnlineOrderActivity activity = controller.get();
        final int[] lists = {R.id.order_manage_will_dispose_list, R.id.order_manage_will_take_order_list,
                R.id.order_manage_will_clean_list, R.id.order_manage_will_cleaning_list, R.id.order_manage_will_send_list};
        waitFor(() -> {
            for (int id : lists) {
                if (list(activity, id).getAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
        return activity;
    }

    private static ListView list(OnlineOrderActivity activity, int id) {
        return ((FootLoadingListView) activity.findViewById(id)).getRefreshableView();
    }

    private static List<String> texts(OnlineOrderActivity activity, int id) {
        return visibleTexts(list(activity, id));
    }

    @Test
    public void probe() {
        OnlineOrderActivity activity = open();
        System.out.println(visibleTexts(activity));
        System.out.println(texts(activity, R.id.order_manage_will_dispose_list));
        System.out.println(texts(activity, R.id.order_manage_will_send_list));
    }
}
