package com.dalsabex.laundry.snlstore.offlinecash.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntity;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.ChooseCooperativeFactoryAdapter;

import java.util.List;

/**
 * 选择合作工厂: a pop-up list of the shop's partner factories; the chosen factory's id goes to the handler
 * (what 1, obj the id as a String) and the pop-up closes.
 */
public class ChooseCooperativeFactoryPop {

    private Activity activity;
    private List<CooperativeFactoryEntity.CooperativeFactoryResult> results;
    private Handler handler;
    private PopupWindow popupWindow;

    public ChooseCooperativeFactoryPop(Activity activity, List<CooperativeFactoryEntity.CooperativeFactoryResult> results, Handler handler) {
        this.activity = activity;
        this.results = results;
        this.handler = handler;
    }

    public void setView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.choose_cooperative_factory_pop, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_choose_factory);
        final ChooseCooperativeFactoryAdapter adapter = new ChooseCooperativeFactoryAdapter(activity, results);
        adapter.setSelectListener(new ChooseCooperativeFactoryAdapter.SelectFactoryListener() {
            @Override
            public void onSelectFactory(int position) {
                results.get(position).isSelect = true;
                adapter.notifyDataSetChanged();
                handler.sendMessage(handler.obtainMessage(1, results.get(position).getId()));
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }
}
