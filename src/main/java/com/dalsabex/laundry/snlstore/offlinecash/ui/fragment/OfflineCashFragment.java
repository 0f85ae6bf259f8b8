/*
 * Cashier home screen with two grids of entries. The top grid always shows four fixed entries, and
 * positions map straight to their screens. The second grid starts with nine workflow steps and is
 * trimmed after a wash-manage request: each module the server marks as not selected is removed by
 * matching its title. Taps in either grid open the matching activity when a token check passes,
 * and LoginActivity otherwise. A refresh view re-sends the offline-authority request, and the
 * message icon opens notices.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;
import com.dalsabex.laundry.snlstore.manage.ui.activity.MessageNoticeActivity;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OpenFirstGridAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OpenFirstGridBean;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.ClothesActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.HangOnActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.IntoFactoryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.LeaveFactoryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineLaundryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineRefluxActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashingActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OnlineOrderActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.TakeClotheActivity;
import com.dalsabex.laundry.snlstore.setting.entity.WashManagesBean;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.OrderQueryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;

/**
 * 线下收银台
 */
public class OfflineCashFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code under which a scan result comes back to onActivityResult.
     */
    private static final int REQUEST_CODE_ORDER_QRCODE = 0x4;
    /**
     * Request code for the offline-authority request sent by loadData().
     */
    private static final int REQUEST_CODE_OFFLINE_AUTHORITY = 5;
    /**
     * Request code for the wash-manage request sent from initView(); it is the only response
     * success() acts on.
     */
    private static final int REQUEST_CODE_WASHMANAGE=1;
    private Context context;

    /**
     * Sent as the "extra_from" extra to OfflineWashingActivity, so the one screen serves both
     * ironing (6) and drying (8).
     */
    public static final int IRONING = 6;
    public static final int DRYING = 8;
    GridView mGridView,open_second_gridview;
    OpenFirstGridAdapter adapter;
    /**
     * itemName, itemDesc and itemPic are parallel: index i of each describes the same top-grid
     * entry, and all three have four items.
     */
    String[] itemName = new String[]{"在线订单","收衣","取衣","订单查询"};
    String[] itemDesc = new String[]{"易操作\b放心","超简单\b省心","更快捷\b满意","更准确\b方便"};
    int[] itemPic = new int[]{R.drawable.online_order,R.drawable.laundry_clothes,R.drawable.take_clothes,R.drawable.orderquery};

    /**
     * itemName1 and itemPic1 are parallel. The click handler switches on a title's index in
     * itemName1, so reordering this array changes which screen each title opens.
     */
    String[] itemName1 = new String[]{"送洗","入厂","出厂","清洗","烘干","熨烫","质检","上挂","返流审核"};
    int[] itemPic1 = new int[]{R.drawable.laundry,R.drawable.re_work,R.drawable.leave_factory,R.drawable.cleanout,R.drawable.drying,R.drawable.ironing,R.drawable.quality_testing,R.drawable.promote,R.drawable.backshop};

    /**
     * Top-grid entries; this list is never changed after it is built.
     */
    private ArrayList<OpenFirstGridBean>list;
    /**
     * Second-grid entries; success() may remove some, so positions here can drift from indexes in
     * itemName1.
     */
    private ArrayList<OpenFirstGridBean>mlist;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; setup waits for onViewCreated().
        return inflater.inflate(R.layout.offline_cash_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView(), which reads the token through this context.
        context = getActivity();
        initView(view);
    }




    private void loadData() {
        IdentityHashMap<String, String> paramsMap = new IdentityHashMap<>();
        paramsMap.put("token", UserCenter.getToken(context));
        paramsMap.put("uid",UserCenter.getUid(context));
        requestHttpData(Constants.Urls.URL_POST_OFFLINE_AUTHORITY,REQUEST_CODE_OFFLINE_AUTHORITY, FProtocol.HttpMethod.POST,paramsMap);
    }

    private void initView(View v) {
        setLoadingStatus(LoadingStatus.LOADING);
        mGridView = (GridView)v.findViewById(R.id.open_first_gridview);
        open_second_gridview = (GridView)v.findViewById(R.id.open_second_gridview);
        v.findViewById(R.id.iv_message_notice).setOnClickListener(this);
        list = new ArrayList<>();
        mlist=new ArrayList<>();
        for(int i=0;i<itemName1.length;i++){
            OpenFirstGridBean bean = new OpenFirstGridBean();
            bean.setPic(itemPic1[i]);
            bean.setTitle(itemName1[i]);
            mlist.add(bean);
        }
        // The adapter field is replaced at the top grid's setup below, so success() gets this
        // grid's adapter from the view instead of from the field.
        adapter = new OpenFirstGridAdapter(getActivity(),mlist,3);
        open_second_gridview.setAdapter(adapter);
        IdentityHashMap<String,String> map=new IdentityHashMap<>();
        map.put("token",UserCenter.getToken(context));
        // The response trims mlist in success(); until then, all nine entries show.
        requestHttpData(Constants.Urls.URL_POST_WASHMANAGE,REQUEST_CODE_WASHMANAGE, FProtocol.HttpMethod.POST,map);
        open_second_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("dddddddddddd","1111"+ UserCenter.getToken(getActivity()));
                Intent intent;
                // Looks up the tapped title rather than using the position, because entries may
                // have been removed. If "入厂" is removed, position 1 shows "出厂", whose index is 2,
                // so LeaveFactoryActivity opens. A title not found gives -1, which matches no
                // case, so nothing opens.
                switch(Arrays.asList(itemName1).indexOf(mlist.get(position).getTitle())){
                    case 0: //送洗
                        // Each branch opens its screen when the token check passes and falls back
                        // to LoginActivity otherwise.
                        if(UserCenter.getToken(getActivity())!="") {
                            startActivity(new Intent(context, OfflineLaundryActivity.class));
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 1://入厂
                        if(UserCenter.getToken(getActivity())!="") {
                            intent=new Intent(context,IntoFactoryActivity.class);
                            startActivity(intent);
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 2://出厂
                        if(UserCenter.getToken(getActivity())!="") {
                            startActivity(new Intent(context, LeaveFactoryActivity.class));
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 3://清洗
                        if(UserCenter.getToken(getActivity())!="") {
                            startActivity(new Intent(context, OfflineWashActivity.class));
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 4:
                        //烘干
                        if(UserCenter.getToken(getActivity())!=""){
                            intent = new Intent(context, OfflineWashingActivity.class);
                            // DRYING (8) tells the shared washing screen which step it is
                            // handling.
                            intent.putExtra("extra_from", DRYING);
                            startActivity(intent);
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 5:
                        //熨烫
                        if(UserCenter.getToken(getActivity())!="") {
                            intent = new Intent(context, OfflineWashingActivity.class);
                            // IRONING (6) selects the ironing step on the same screen used for
                            // drying.
                            intent.putExtra("extra_from", IRONING);
                            startActivity(intent);
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 6:
                        if(UserCenter.getToken(getActivity())!="") {
                            // Opens the shared washing screen with no "extra_from" extra, unlike
                            // drying and ironing.
                            startActivity(new Intent(context, OfflineWashingActivity.class)); //质检
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 7:
                        //上挂
                        if(UserCenter.getToken(getActivity())!=""){
                            startActivity(new Intent(getActivity(), HangOnActivity.class));
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }

                        break;
                    case 8:
                        if(UserCenter.getToken(getActivity())!="") {
                            startActivity(new Intent(context, OfflineRefluxActivity.class)); //返流
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;


                }

            }
        });

        // Builds the top grid from the three parallel arrays.
        for (int i=0;i<itemName.length;i++){
            OpenFirstGridBean bean =new OpenFirstGridBean();
            bean.setPic(itemPic[i]);
            bean.setDesc(itemDesc[i]);
            bean.setTitle(itemName[i]);
            list.add(bean);
        }
        adapter = new OpenFirstGridAdapter(getActivity(),list,1);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               Intent intent;
                // Switches on the position directly, since the top grid's list is never trimmed.
                switch(position){
                    case 0://在线订单
                        if(UserCenter.getToken(getActivity())!="") {
                            intent =new Intent(getActivity(), OnlineOrderActivity.class);
                            startActivity(intent);
                        }
                        else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 1://收衣
                        if(UserCenter.getToken(getActivity())!="") {
                            intent=new Intent(getActivity(), ClothesActivity.class);
                            startActivity(intent);
                        }else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 2://取衣
                        if(UserCenter.getToken(getActivity())!="") {
                            intent=new Intent(getActivity(), TakeClotheActivity.class);
                            startActivity(intent);
                        }else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;
                    case 3://订单查询
                        if(UserCenter.getToken(getActivity())!="") {
                            intent=new Intent(getActivity(), OrderQueryActivity.class);
                            startActivity(intent);
                        }else{
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                        break;


                }

            }
        });

    }

    @Override
    public void success(int requestCode, String responseJson) {
        super.success(requestCode, responseJson);
        if (requestCode == REQUEST_CODE_WASHMANAGE) {
            if (responseJson != null) {
                WashManagesBean washManagesBean = Parsers.getWashManagesBean(responseJson);
                // A code of 0 means success; any other code shows the server's message and leaves
                // the grid as it is.
                if (washManagesBean.getCode() == 0) {
                    // For each module flagged as not selected, removes the second-grid entries
                    // whose title equals the module's name.
                    for (int i=0;i<washManagesBean.getPmodule().size();i++){
                        if(!washManagesBean.getPmodule().get(i).isSelect()){
                            for (int j = 0; j < mlist.size(); j++) {
                                if (mlist.get(j).getTitle().equals(washManagesBean.getPmodule().get(i).getName())) {
                                    mlist.remove(j);
                                }
                            }
                        }
                    }
                    ((OpenFirstGridAdapter) open_second_gridview.getAdapter()).notifyDataSetChanged();
                } else {
                    ToastUtil.shortShow(context, washManagesBean.getMsg());
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Re-sends the authority request and shows the loading state again.
            case R.id.loading_img_refresh:
                loadData();
                setLoadingStatus(LoadingStatus.LOADING);
                break;
            case R.id.iv_message_notice:
                // Opens the message notice screen from the icon wired in initView().
                startActivity(new Intent(context, MessageNoticeActivity.class));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Handles a scan result only when the activity returned RESULT_OK with data.
            case REQUEST_CODE_ORDER_QRCODE:
                if (resultCode == Activity.RESULT_OK) {//扫码回调
                    if (data != null) {
                        // Reads the scanned value from the "pay_code" extra.
                        String payCode = data.getStringExtra("pay_code");
                    }
                }
        }

    }
}
