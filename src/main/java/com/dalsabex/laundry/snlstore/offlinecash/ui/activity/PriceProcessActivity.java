/*
 * Lets the user pick surcharge processes for an item and returns their names and prices to the
 * calling screen. On creation it requests up to 200 process entries. parseData fills the list view
 * and keeps the same entries in mlist. The adapter callbacks then write the typed price, the
 * selected flag and the allow flag back into mlist by position. Pressing save reads mlist, adds
 * the selected prices into two sums split by the allow flag, and finishes with result code 8.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.PriceProcessAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.AdditionListEntity;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class PriceProcessActivity extends ToolBarActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_ADDITION_LIST = 1;
    @ViewInject(R.id.rigth_text)
    TextView rightText;
    @ViewInject(R.id.lv_price_process)
    ListView lv_price_process;
    Context context;
    /**
     * Holds each selected entry as its name immediately followed by its price text, e.g. "A10"; it
     * is returned in the List's toString form.
     */
    List<String> list = new ArrayList<>();
    /**
     * Holds only the names of the selected entries, in list order.
     */
    List<String> namelist = new ArrayList<>();
    /**
     * Holds the entries shown in the list, in adapter order, so adapter positions index them
     * directly; the callbacks set in parseData change these same objects.
     */
    List<AdditionListEntity.ResultBean.ListBean> mlist = new ArrayList<>();
    /**
     * Sum of selected prices whose allow flag is false; noprice below sums those whose flag is
     * true.
     */
    int price = 0;
    int noprice = 0;
    String temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_process);
        context = this;
        // Injection has to run before initView, which uses the injected rightText.
        ViewInjectUtils.inject(this);
        initView();
        loadData();

    }

    private void initView() {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        rightText.setOnClickListener(this);
        setCenterTitle("加价工艺");
    }

    /**
     * 网络请求
     *
     */
    private void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        map.put("limit", "200");
        map.put("page", "1");
        // The request code tags the response so parseData can pick the matching case.
        requestHttpData(Constants.Urls.URL_POST_ADDITION_LIST, REQUEST_CODE_ADDITION_LIST, FProtocol.HttpMethod.POST, map);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rigth_text:
                // start from a clean result so an earlier aborted save leaves nothing behind
                list.clear();
                namelist.clear();
                price = 0;
                noprice = 0;
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).isSelect) {
                        // An empty price on any selected row stops the whole save with a toast;
                        // the activity stays open and nothing is returned.
                        if (mlist.get(i).getText().equals("")) {
                            ToastUtil.shortShow(context, "价格不能为空");
                            return;
                        }
                        list.add(mlist.get(i).getName() + mlist.get(i).getText());
                        namelist.add(mlist.get(i).getName());
                        // Example: A selected with allow true and text "5", B selected with allow
                        // false and text "10" give noprice = 5 and price = 10.
                        if (mlist.get(i).isAllow()){
                            noprice += Integer.parseInt(mlist.get(i).getText());
                        }else{
                            price += Integer.parseInt(mlist.get(i).getText());
                        }
                    }
                }
                // The launching intent also carries the result; for the example above params is
                // "[A5, B10]" and ppname is "[A, B]".
                Intent intent = getIntent();
                intent.putExtra("params", list.toString());
                intent.putExtra("ppname", namelist.toString());
                intent.putExtra("price", price);
                intent.putExtra("noprice", noprice);
                setResult(8, intent);
                finish();
        }
    }

    @Override
    protected void parseData(int requestCode, String result) {
        super.parseData(requestCode, result);
        switch (requestCode) {
            case REQUEST_CODE_ADDITION_LIST:
                Log.e("aaaaa", result);
                AdditionListEntity mAdditionListEntity = Parsers.getAdditionListEntity(result);
                PriceProcessAdapter pap = new PriceProcessAdapter(context, mAdditionListEntity.getResult().getList());
                // mlist is filled in the same order as the adapter's list, so the positions the
                // callbacks below report point to the matching entries.
                mlist.addAll(mAdditionListEntity.getResult().getList());
                lv_price_process.setAdapter(pap);
                pap.setOnClickTextView(new PriceProcessAdapter.onClickTextView() {
                    @Override
                    public void myTextViewClick(int position, String text) {
                        mlist.get(position).setText(text);
                    }
                });
                pap.setOnClickMyTextView(new PriceProcessAdapter.onClickMyTextView() {
                    @Override
                    public void myTextViewClick(int position, boolean ischeck) {
                        mlist.get(position).setSelect(ischeck);
                    }
                });
                pap.setOnAllowTextView(new PriceProcessAdapter.onAllowTextView() {
                    @Override
                    public void onallowtextview(int position, boolean isclick) {
                        mlist.get(position).setAllow(isclick);
                    }
                });
                break;
        }
    }
}
