/*
 * Screen for entering a temporary garment: a name, a price and a clothes type picked from a list
 * fetched from the server. onCreate builds the view, then the bottom popup with its list, then
 * posts the type request. parseData appends the returned types to mlist and refreshes the popup
 * adapter, which is built on that same list. Choosing a type writes its name into tv_clothes_type
 * and closes the popup. The next button forwards the typed name and price to
 * ClothesDetailActivity.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.ClothesTypeAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ServerTypeEntity;
import com.dalsabex.laundry.snlstore.util.CommonPopupWindow;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class AddTempClothesActivity extends ToolBarActivity implements View.OnClickListener {
    Context context;
    @ViewInject(R.id.lv_data_list)
    ListView lv_dataList;
    @ViewInject(R.id.rl_clothes_type)
    RelativeLayout rl_clothes_type;
    @ViewInject(R.id.addnext_clothes)
    TextView addnext_clothes;
    @ViewInject(R.id.activity_popup)
    private View activityPopup;
    @ViewInject(R.id.et_add_temp_name)
    EditText et_add_temp_name;
    @ViewInject(R.id.et_add_temp_price)
    EditText et_add_temp_price;
    @ViewInject(R.id.tv_clothes_type)
    TextView tv_clothes_type;

    /**
     * Shared by the popup's ClothesTypeAdapter and the item listener: parseData fills it, and a
     * clicked position indexes into it.
     */
    List<ServerTypeEntity.ResultBean.TypeBean> mlist = new ArrayList<>();
    private CommonPopupWindow window;
    private static final int REQUEST_CODE_SERVER_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_temp_clothes);
        context = this;
        ViewInjectUtils.inject(this);
        initView();
        initPopupWindow();
        loadData();
    }

    private void initView() {
        setCenterTitle("添加临时衣物");
        rl_clothes_type.setOnClickListener(this);
        addnext_clothes.setOnClickListener(this);
    }

    private void loadData() {
        // IdentityHashMap compares keys by reference; here it carries just the token entry.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(this));
        requestHttpData(Constants.Urls.URL_POST_SERVER_TYPE, REQUEST_CODE_SERVER_TYPE, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData(int reqCode, String result) {
        super.parseData(reqCode, result);
        if (reqCode == REQUEST_CODE_SERVER_TYPE) {
            // A null body is skipped, leaving mlist and the list as they were.
            if (result != null) {
                Log.i("bbbb", result);
                ServerTypeEntity serverTypeEntity = Parsers.getServerTypeEntity(result);
                // This appends rather than replaces, so a further response would add its types
                // after the existing ones.
                mlist.addAll(serverTypeEntity.getResult().getType());
                ((ClothesTypeAdapter) lv_dataList.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // This is fetched before the switch, so window must already have been built by
        // initPopupWindow in onCreate.
        PopupWindow popupWindow = window.getPopupWindow();
        switch (v.getId()) {
            case R.id.rl_clothes_type:

                popupWindow.setAnimationStyle(R.style.animTranslate);// 设置弹窗出现方式
                window.showAtLocation(activityPopup, Gravity.BOTTOM, 0, 0);// 设置弹窗位置
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();  //获取窗口属性
                // Dims the activity to 0.3 opacity while the popup shows; the dismiss listener in
                // initWindow sets it back to 1.0 and clears FLAG_DIM_BEHIND.
                layoutParams.alpha = 0.3f; //设置透明度
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);   //activity的根View添加flag
                getWindow().setAttributes(layoutParams); //activity根view根新设置属性

                break;
            case R.id.addnext_clothes:
                Intent intent = new Intent(getBaseContext(), ClothesDetailActivity.class);
                // Name and price go to ClothesDetailActivity as raw text under the keys
                // "clothesname" and "price".
                intent.putExtra("clothesname", et_add_temp_name.getText().toString());
                intent.putExtra("price", et_add_temp_price.getText().toString());
                startActivity(intent);
                break;
        }
    }

    private void initPopupWindow() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The popup spans the full width and 70% of the screen height; for example, a
        // 1920-pixel-tall display gives (int)(1920 * 0.7) = 1344 pixels.
        window = new CommonPopupWindow(AddTempClothesActivity.this, R.layout.popup_list, ViewGroup.LayoutParams.MATCH_PARENT, (int) (metrics.heightPixels * 0.7)) {
            @Override
            protected void initView() {
                View view = getContentView();
                // Points the activity's lv_dataList field at the list in popup_list and gives it a
                // ClothesTypeAdapter over mlist. That is why parseData can cast the adapter to
                // ClothesTypeAdapter.
                lv_dataList = (ListView) view.findViewById(R.id.lv_data_list);
                lv_dataList.setAdapter(new ClothesTypeAdapter(AddTempClothesActivity.this, mlist));
            }

            @Override
            protected void initEvent() {
                lv_dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // position indexes mlist directly because the adapter was built on that
                        // same list.
                        tv_clothes_type.setText(mlist.get(position).getName());
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                // Closing the popup by any route, including the dismiss after an item click,
                // reaches this listener, which undoes the dimming set in onClick.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = AddTempClothesActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;//透明度
                        AddTempClothesActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        AddTempClothesActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }

        };
    }
}
