/*
 * Lets a store manage its wash-and-care price items grouped by cloth category. loadData posts the
 * user token, and parseData fills alllist with the returned categories and namelist with their
 * names. The cloth-category label opens a popup listing namelist. Picking an entry builds a
 * WashServiceAdapter over that category's service items and wires its edit, detail and delete
 * callbacks. A delete posts the item id and, on a zero response code, removes the item locally.
 * Each WashServiceEvent received through EventBus triggers a fresh load, which rebuilds the list
 * for the category still selected.
 */
package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.setting.adapter.WashServiceAdapter;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceEvent;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WashServiceActivity extends ToolBarActivity {


    /**
     * Bound by WashServiceActivity_ViewBinding along with the two TextViews below. They are
     * package-visible so that class can assign them, and they stay null until ButterKnife.bind
     * runs in onCreate.
     */
    ListView lvWashservice;

    /**
     * Set to this activity in onCreate and used for intents, toasts, adapters and the token
     * lookup.
     */
    Context context;

    /**
     * These popup views are recreated on every showPopupWindow call, and popupWindow is reset to
     * null after a pick.
     */
    private LinearLayout layout;
    private ListView listView;
    private PopupWindow popupWindow;

    /**
     * Adapter for the currently selected category. It is null until the first popup pick, and that
     * keeps parseData from rebuilding the list before a category is chosen.
     */
    WashServiceAdapter washServiceAdapter;

    /**
     * Request ids passed to requestHttpData and matched in parseData to tell the list response
     * from the delete response.
     */
    private static final int REQUEST_CODE_WASHSERVICELIST=1;
    private static final int REQUEST_CODE_DELETEITEM=2;

    List mlist=new ArrayList();
        TextView tvWashserviceAdd;
        TextView tv_clothclassmanage;

    // index of the selected cloth category
    int posi;
    // index of the service item being deleted
    int deletePosition;
    int position;



   /**
    * Parallel to alllist: entry i is the name of alllist.get(i), so a row index picked in the
    * popup is also an index into alllist.
    */
   private List<String> namelist=new ArrayList<>();
    private List<WashServiceListBean.ResultBean.TypeBean> alllist=new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_service);
        ButterKnife.bind(this);
        // Registered before loading so a WashServiceEvent posted later reloads the list; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // context must be assigned before loadData, which reads the token through it. The title
        // button listener only uses it when clicked, after this line has run.
        context=this;
        loadData();

    }

    public void initView() {
        setCenterTitle("洗护服务");
        mBtnTitleRight.setVisibility(View.VISIBLE);
        mBtnTitleRight.setImageResource(R.drawable.clothclassmanage);
        mBtnTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ClothClassifyManageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Clears the cached categories at once, then posts only the token. The categories come back
     * asynchronously in parseData under REQUEST_CODE_WASHSERVICELIST.
     */
    public void loadData(){
        alllist.clear();
        IdentityHashMap<String, String> paramsMap = new IdentityHashMap<>();
        paramsMap.put("token",UserCenter.getToken(context));
        requestHttpData(Constants.Urls.URL_POST_WASHSERVICELIST,REQUEST_CODE_WASHSERVICELIST, FProtocol.HttpMethod.POST,paramsMap);

    }

    /**
     * Click target for both labels wired in WashServiceActivity_ViewBinding. The category label
     * opens the category popup anchored below it, and the add label opens AddWashPriceActivity
     * with no extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clothclassmanage:
                showPopupWindow(tv_clothclassmanage);
                break;
            case R.id.tv_washservice_add:
                Intent intent =new Intent(context,AddWashPriceActivity.class);
                startActivity(intent);
        }
    }
    @Override
    protected void parseData(int requestID, String responseData) {
        super.parseData(requestID, responseData);
        Log.e("ddddd",responseData);
        // A null body is ignored in both branches, and a nonzero code shows the server message as
        // a toast.
        switch (requestID){
            case REQUEST_CODE_WASHSERVICELIST:
                if (responseData!=null){
                    WashServiceListBean washServiceListBean=Parsers.getWashServiceListBean(responseData);
                    if (washServiceListBean.getCode()==0){
                        // alllist and namelist are both rebuilt from the same type list, so their
                        // indexes stay aligned.
                        alllist.clear();
                        alllist.addAll(washServiceListBean.getResult().getType());
                        namelist.clear();

                        for (int i=0;i<washServiceListBean.getResult().getType().size();i++){
                            namelist.add(washServiceListBean.getResult().getType().get(i).getName());
                        }
                        // refresh the shown category once the reloaded data has arrived
                        if (washServiceAdapter!=null && posi<alllist.size()){
                            // A new adapter over the reloaded item list replaces the old one but
                            // keeps its three listeners. They look up alllist.get(posi) only when
                            // clicked, so they read the fresh data. Example: with posi 2, a reply
                            // with three categories rebuilds from alllist.get(2), while a reply
                            // with two leaves the old adapter shown.
                            WashServiceAdapter shown=washServiceAdapter;
                            washServiceAdapter=new WashServiceAdapter(context,alllist.get(posi).getServer());
                            washServiceAdapter.setEditPositionListener(shown.editPositionListener);
                            washServiceAdapter.setFindPositionListener(shown.findPositionListener);
                            washServiceAdapter.setDeletePositionListener(shown.deletePositionListener);
                            lvWashservice.setAdapter(washServiceAdapter);
                        }
                    }else {
                        ToastUtil.shortShow(context,washServiceListBean.getMsg());
                    }
                }
                break;
            case REQUEST_CODE_DELETEITEM:
                if (responseData!=null){
                    BaseRespon baseRespon=Parsers.getBaseRespon(responseData);
                    if (baseRespon.getCode()==0){
                           // deletePosition was recorded by the delete listener when the request
                           // was sent. The item at that index is removed from the selected
                           // category's item list, and the adapter is told to redraw.
                           alllist.get(posi).getServer().remove(deletePosition);
                           washServiceAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.shortShow(context,baseRespon.getMsg());
                    }


                }
                break;
        }
    }

    /**
     * Builds a fresh 300 by 500 pixel focusable popup listing namelist and shows it directly below
     * v. A pick stores the row index in posi, shows that category's items through a new adapter,
     * sets the label text to the category name and dismisses the popup.
     */
    public void showPopupWindow(View v){

        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.washservice_popup,null);
        listView = (ListView) layout.findViewById(R.id.lv_dialog);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, namelist);
        listView.setAdapter(arrayAdapter);
        popupWindow = new PopupWindow(layout, 300, 500);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        popupWindow.showAsDropDown(v, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                posi=position;
                washServiceAdapter=new WashServiceAdapter(context,alllist.get(posi).getServer());
                lvWashservice.setAdapter(washServiceAdapter);
                washServiceAdapter.setEditPositionListener(new WashServiceAdapter.EditPositionListener() {
                    @Override
                    public void editPositionOnClick(int position) {
                        Intent intent=new Intent(context,AddWashPriceActivity.class);
                                // The edit screen receives the item under the "params" key, while
                                // the detail screen below reads its item from "detail".
                                intent.putExtra("params",alllist.get(posi).getServer().get(position));

                                startActivity(intent);
                    }
                });
                washServiceAdapter.setFindPositionListener(new WashServiceAdapter.FindPositionListener() {
                    @Override
                    public void findPositionOnClick(int position) {
                        Intent intent=new Intent(context,WashservicedetailActivity.class);
                        intent.putExtra("detail",alllist.get(posi).getServer().get(position));
                        startActivity(intent);
                    }
                });
                washServiceAdapter.setDeletePositionListener(new WashServiceAdapter.DeletePositionListener() {
                    @Override
                    public void deletePositionOnClick(int position) {
                        // Saved so parseData knows which row to remove once the server confirms.
                        // The request itself carries only the token and the item id.
                        deletePosition =position;
                        IdentityHashMap<String, String> paramsMap = new IdentityHashMap<>();
                        paramsMap.put("token",UserCenter.getToken(context));
                        paramsMap.put("id",alllist.get(posi).getServer().get(position).getId());
                        requestHttpData(Constants.Urls.URL_POST_DELETEITEM,REQUEST_CODE_DELETEITEM, FProtocol.HttpMethod.POST,paramsMap);
                    }
                });

                // position here is the popup row index, so it equals posi.
                tv_clothclassmanage.setText(alllist.get(position).getName());
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads from the server for each WashServiceEvent delivered on the default bus.
     */
    @Subscribe
    public void onEvent(WashServiceEvent wash){
        loadData();
        Log.e("cccccc","bbbbb");



    }
}
