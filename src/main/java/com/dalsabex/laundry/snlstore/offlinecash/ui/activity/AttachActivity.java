/*
 * Lets staff describe one garment and save it. onCreate reads the garment number and sends six
 * option-list requests. parseData gets each response by its request code and fills a grid (or the
 * price list) whose click listener stores the chosen position and name in fields. A category tap
 * opens a bottom popup of services, and the pick there sets serverBean. The toolbar save button
 * checks those fields, adds up the selected extra charges, posts one AttachBean on the EventBus
 * and closes the screen, so it can only succeed after the responses have arrived and the user has
 * made every pick.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.network.FProtocol;
import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.AttachPriceProcessAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.BrandsAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.ClothNameAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.ClothesTypeAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.WashServiceListAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.AdditionListEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.AttachBean;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BrandEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ServerTypeEntity;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;
import com.dalsabex.laundry.snlstore.view.WrapHeightGridView;
import com.dalsabex.laundry.snlstore.view.WrapHeightListView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The only click this listener handles is the toolbar's right-hand save text, which initView
 * registers.
 */
public class AttachActivity extends ToolBarActivity implements View.OnClickListener
{
    /**
     * Each grid is filled from one option list in parseData, and a tap stores that grid's position
     * and name in this activity's fields.
     */
    @BindView(R.id.gv_attachcateory)
    WrapHeightGridView gvAttachcateory;
    @BindView(R.id.gv_attachbrand)
    WrapHeightGridView gvAttachbrand;
    @BindView(R.id.gv_attachcolor)
    WrapHeightGridView gvAttachcolor;
    /**
     * The flaw list goes into gvAttachestimate and the after-wash forecast list goes into
     * gvAttachwash, so the view names do not match their data.
     */
    @BindView(R.id.gv_attachestimate)
    WrapHeightGridView gvAttachestimate;
    @BindView(R.id.gv_attachwash)
    WrapHeightGridView gvAttachwash;
    @BindView(R.id.lv_price_process)
    WrapHeightListView lv_price_process;
    Context context;
    /**
     * Holds the same entry objects the price-process adapter shows, and the adapter callbacks edit
     * their text, selection and allow flag by position; onClick reads the final state at save
     * time.
     */
    List<AdditionListEntity.ResultBean.ListBean> list = new ArrayList<>();
    List<ServerTypeEntity.ResultBean.TypeBean> mlist = new ArrayList<>();
    /**
     * Each request is tagged with one of these codes, and parseData switches on the code to decide
     * which grid the response fills.
     */
    private static final int REQUEST_CODE_BRAND_LIST = 3;
    private static final int REQUEST_CODE_COLOR_LIST = 2;
    private static final int REQUEST_CODE_FLAW_LIST = 5;
    private static final int REQUEST_CODE_FORECAST_LIST = 4;
    /**
     * The service popup opened by the latest category tap; its item click dismisses it, and
     * addBackground hangs the dimming-restore listener on it.
     */
    PopupWindow popupWindow;
    private static final int REQUEST_CODE_SERVER_TYPE = 1;
    private static final int REQUEST_CODE_ADDITION_LIST = 6;
    private static final int REQUEST_CODE_WASHSERVICELIST = 7;
    List<AttachBean> attachlist = new ArrayList<>();
    List<String> namelist = new ArrayList<>();
    /**
     * Both lists are rebuilt from scratch on every save attempt.
     */
    List<String> addtionlist = new ArrayList<>();
    /**
     * Grid positions of the current picks, where -1 means nothing has been chosen yet; onClick
     * refuses to save while any of them is still -1.
     */
    private int color = -1;
    private int brand = -1;
    private String number;
    private int forecast = -1;
    private int flaw = -1;
    private int cateory = -1;
    /**
     * Save-time totals of the selected extra charges: noprice sums the entries flagged as allowed,
     * and price sums the rest.
     */
    int price = 0;
    int noprice = 0;
    /**
     * Display names of the picks; attachforecast takes the entry's forecast value rather than its
     * name.
     */
    private String attachname;
    private String attachbrand;
    private String attachcolor;
    private String attachflaw;
    private String attachforecast;
    private String attachcatetory;
    private int num = 1;
    /**
     * The service picked in the popup; a new category tap clears it, so a service must be picked
     * again for each category.
     */
    WashServiceListBean.ResultBean.TypeBean.ServerBean serverBean;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // ButterKnife.bind has to run before loadData, because the response handlers set adapters
        // on the bound grids, and context must be set before it because the token lookup uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach);
        ButterKnife.bind(this);
        context = this;
        initView();
        loadData();
    }

    public void initView()
    {
        // getStringExtra gives null when the caller passes no "cloth_number", and that null would
        // then go into the AttachBean.
        number = getIntent().getStringExtra("cloth_number");
        setCenterTitle("编辑衣物");
        rightText.setText("保存");
        rightText.setVisibility(View.VISIBLE);
        // The save text's id is rigth_text, which is the case onClick handles.
        rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rigth_text:

                // The checks run in a fixed order and show a toast for the first missing pick
                // only. The category check also needs serverBean, because a category tap without a
                // popup pick leaves it null.
                if(cateory==-1||serverBean==null)
                {
                    ToastUtil.shortShow(context, "请选择种类");
                }else
                 if(brand==-1)
                {
                    ToastUtil.shortShow(context,"请选择品类");
                }else
                if(color==-1)
                {
                    ToastUtil.shortShow(context,"请选择颜色");
                }else if(flaw==-1)
                {
                    ToastUtil.shortShow(context,"请选择瑕疵");
                }else
                if(forecast==-1) {
                    ToastUtil.shortShow(context,"请选择洗后预估");
                }else {
                    // start from a clean result so an earlier aborted save leaves nothing behind
                    addtionlist.clear();
                    namelist.clear();
                    price = 0;
                    noprice = 0;
                    // Only selected entries count. Each one adds "name+text" to the summary, its
                    // name to namelist, and its text parsed as an int to one of the two totals.
                    for (int k = 0; k < list.size(); k++) {
                        if(list.get(k).isSelect)
                        {
                            // A selected entry with empty text stops the whole save with a toast,
                            // so nothing is posted and the screen stays open.
                            if (list.get(k).getText().equals(""))
                            {
                                ToastUtil.shortShow(context, "价格不能为空");
                                return;
                            }
                            addtionlist.add(list.get(k).getName() + list.get(k).getText());
                            namelist.add(list.get(k).getName());
                            if(list.get(k).isAllow())
                            {
                                noprice+=Integer.parseInt(list.get(k).getText());
                            }else {

                                price+=Integer.parseInt(list.get(k).getText());
                            }
                        }
                    }
                    AttachBean attachBean = new AttachBean(number,attachcatetory,attachbrand, attachcolor,attachflaw,attachforecast,
                           serverBean);
                    // List.toString gives "[a, b]", and stripping the brackets leaves "a, b". For
                    // example, selected "Stain" with text "5" and allowed, plus "Iron" with text
                    // "10" and not allowed, give "Stain5, Iron10", noprice 5 and price 10.
                    attachBean.setPriceprocess(addtionlist.toString().replace("[","").replace("]",""));
                    attachBean.setPrice(price);
                    attachBean.setNoprice(noprice);
                    // The bean is posted before finish, so an EventBus subscriber receives it
                    // while this screen is closing.
                    EventBus.getDefault().post(attachBean);
                    finish();
                }

                break;
        }
    }

    public void loadData()
    {
        // IdentityHashMap compares keys by reference, so the single "token" literal makes one
        // entry; the same map is sent with all six requests.
        Map<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));

        // All six requests go out at once, and their responses can arrive in any order, since each
        // one fills its own grid independently.
        requestHttpData(Constants.Urls.URL_POST_COLOR_LIST, REQUEST_CODE_COLOR_LIST, FProtocol.HttpMethod.POST, map);
        requestHttpData(Constants.Urls.URL_POST_BRAND_LIST, REQUEST_CODE_BRAND_LIST, FProtocol.HttpMethod.POST, map);
        requestHttpData(Constants.Urls.URL_POST_FORECAST_LIST, REQUEST_CODE_FORECAST_LIST, FProtocol.HttpMethod.POST, map);
        requestHttpData(Constants.Urls.URL_POST_FLAW_LIST, REQUEST_CODE_FLAW_LIST, FProtocol.HttpMethod.POST, map);
        requestHttpData(Constants.Urls.URL_POST_ADDITION_LIST, REQUEST_CODE_ADDITION_LIST, FProtocol.HttpMethod.POST, map);
        requestHttpData(Constants.Urls.URL_POST_WASHSERVICELIST, REQUEST_CODE_WASHSERVICELIST, FProtocol.HttpMethod.POST, map);
    }

    @Override
    protected void parseData( int requestCode,String data)
    {
        super.parseData(requestCode,data);
        Log.i("bbbb", data);
        switch (requestCode)
        {
            case REQUEST_CODE_WASHSERVICELIST:
                Log.e("cccc", data);
                WashServiceListBean washServiceListBean = Parsers.getWashServiceListBean(data);
                // The adapter and the click listener both index the same getType() list, so a grid
                // position maps straight to a service type.
                WashServiceListAdapter washServiceListAdapter = new WashServiceListAdapter(context, washServiceListBean.getResult().getType());
                gvAttachcateory.setAdapter(washServiceListAdapter);

                gvAttachcateory.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
                    {
                        cateory = position;
                        // Clearing serverBean here makes a service from the previous category
                        // count as unpicked until the new popup is answered.
                        serverBean = null;
                        washServiceListAdapter.setChoiced(position);
                        attachcatetory = washServiceListBean.getResult().getType().get(position).getName();
                        washServiceListAdapter.notifyDataSetChanged();
                        // Opens the popup listing this type's services; the pick made there
                        // completes the category choice.
                        showShadow(washServiceListBean.getResult().getType().get(position).getServer());

                    }
                });
                break;
            case REQUEST_CODE_SERVER_TYPE:

                if (data != null) {
                    Log.i("bbbb", data);
                    final ServerTypeEntity serverTypeEntity = Parsers.getServerTypeEntity(data);

                    final ClothesTypeAdapter clothesTypeAdapter = new ClothesTypeAdapter(this,serverTypeEntity.getResult().getType());
                    gvAttachcateory.setAdapter(clothesTypeAdapter);

                    gvAttachcateory.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
                        {
                            cateory = position;
                            clothesTypeAdapter.setChoiced(position);
                            attachcatetory = serverTypeEntity.getResult().getType().get(position).getName();
                            clothesTypeAdapter.notifyDataSetChanged();
                        }
                    });

                }
                break;
            case REQUEST_CODE_COLOR_LIST:

                if (data != null)
                {
                    Log.i("cccc", data);
                    // The color, brand, flaw and forecast lists are all parsed as BrandEntity and
                    // shown with BrandsAdapter.
                    final BrandEntity brandEntity = Parsers.getBrandEntity(data);
                    final BrandsAdapter brandsAdapter = new BrandsAdapter(this,brandEntity.getResult().getList(),1);
                    gvAttachcolor.setAdapter(brandsAdapter);

                    gvAttachcolor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            color = position;
                            brandsAdapter.setChoiced(position);
                            attachcolor = brandEntity.getResult().getList().get(position).getName();
                            brandsAdapter.notifyDataSetChanged();
                        }
                    });

                }
                break;
            case REQUEST_CODE_BRAND_LIST:

                if (data != null)
                {
                    Log.i("cccc", data);
                    final BrandEntity brandEntity = Parsers.getBrandEntity(data);
                    final BrandsAdapter brandsAdapter = new BrandsAdapter(this,brandEntity.getResult().getList(),1);
                    gvAttachbrand.setAdapter(brandsAdapter);

                    gvAttachbrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            brand = position;
                            brandsAdapter.setChoiced(position);
                            attachbrand = brandEntity.getResult().getList().get(position).getName();
                            brandsAdapter.notifyDataSetChanged();
                        }
                    });

                }
                break;
            case REQUEST_CODE_FORECAST_LIST:

                if (data != null)
                {
                    Log.i("cccc", data);
                    final BrandEntity brandEntity = Parsers.getBrandEntity(data);
                    // Forecast uses adapter mode 2, where color, brand and flaw use 1, and it
                    // records getForecast() instead of getName().
                    final BrandsAdapter brandsAdapter = new BrandsAdapter(this,brandEntity.getResult().getList(),2);
                    gvAttachwash.setAdapter(brandsAdapter);

                    gvAttachwash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            forecast = position;
                            brandsAdapter.setChoiced(position);
                            attachforecast = brandEntity.getResult().getList().get(position).getForecast();
                            brandsAdapter.notifyDataSetChanged();
                        }
                    });

                }
                break;
            case REQUEST_CODE_FLAW_LIST:
                // The flaw list fills gvAttachestimate, and its pick sets flaw and attachflaw.
                final BrandEntity brandEntity = Parsers.getBrandEntity(data);
                final BrandsAdapter brandsAdapter = new BrandsAdapter(this,brandEntity.getResult().getList(),1);
                gvAttachestimate.setAdapter(brandsAdapter);

                gvAttachestimate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        flaw = position;
                        brandsAdapter.setChoiced(position);
                        attachflaw = brandEntity.getResult().getList().get(position).getName();
                        brandsAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case REQUEST_CODE_ADDITION_LIST:

                final AdditionListEntity additionListEntity = Parsers.getAdditionListEntity(data);

                final AttachPriceProcessAdapter adapter = new AttachPriceProcessAdapter(context, additionListEntity.getResult().getList());
                // list is empty until this response arrives, so after addAll its positions match
                // the adapter's positions, and the callbacks below edit the same objects the rows
                // display.
                list.addAll(additionListEntity.getResult().getList());
                lv_price_process.setAdapter(adapter);

                // These three callbacks copy the row's edited text, its selection state and its
                // allow flag into list, which is the only place onClick reads them from.
                adapter.setOnClickTextView(new AttachPriceProcessAdapter.onClickTextView()
                {
                    @Override
                    public void myTextViewClick(int position, String myString)
                    {
                        list.get(position).setText(myString);
                    }
                });
                adapter.setOnClickMyTextView(new AttachPriceProcessAdapter.onClickMyTextView()
                {
                    @Override
                    public void myTextViewClick(int position, boolean isSelect)
                    {
                        list.get(position).setSelect(isSelect);
                    }
                });
                adapter.setOnAllowTextView(new AttachPriceProcessAdapter.onAllowTextView() {
                    @Override
                    public void onallowtextview(int position, boolean isallow) {
                        list.get(position).setAllow(isallow);
                    }
                });

                break;
        }
    }


    /**
     * Builds a new popup on every category tap, showing the given services in a grid; a tap on a
     * service records it and closes the popup.
     */
    private void showShadow(final List<WashServiceListBean.ResultBean.TypeBean.ServerBean> serverbean)
    {

        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_category, null, false);
        GridView gv_category = (GridView) view.findViewById(R.id.gv_category);
        final ClothNameAdapter clothNameAdapter = new ClothNameAdapter(context, serverbean);
        gv_category.setAdapter(clothNameAdapter);

        gv_category.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                clothNameAdapter.setChoiced(position);
                attachname = serverbean.get(position).getItem_name();
                clothNameAdapter.notifyDataSetChanged();
                // Setting serverBean is what lets the category check in onClick pass.
                serverBean = serverbean.get(position);
                popupWindow.dismiss();
            }
        });
        // The popup is created non-focusable, full width and as tall as its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // addBackground attaches its listener to popupWindow, so it must run after the assignment
        // above and before the popup is shown.
        addBackground();

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_attach, null);
        // The popup is shown at the bottom, anchored on a separately inflated copy of the activity
        // layout.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);


    }


    /**
     * Dims the whole activity window to 0.4 alpha while the popup is open and registers a dismiss
     * listener that puts it back.
     */
    private void addBackground()
    {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //参数范围为0-1.0，参数为1.0时不透明
        params.alpha = 0.4f;
        //设置背景
        getWindow().setAttributes(params);
        //设置窗口消失时的监听，使窗口消失时背景恢复亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {

            @Override
            public void onDismiss()
            {
                // Runs on every dismissal, including the one triggered by a service pick, so the
                // screen never stays dimmed after the popup closes.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                //不是完全透明，0.0会完全透明
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

    }

}
