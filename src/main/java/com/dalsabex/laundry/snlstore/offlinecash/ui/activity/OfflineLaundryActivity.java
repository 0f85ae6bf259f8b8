/*
 * Android screen that lists the store's laundry items and sends the selected ones either into a
 * cooperative factory or off for washing. Every server reply comes back through parseData, keyed
 * by the request code it was sent with. Results from the scan, photo and assessment screens come
 * back through onActivityResult and either patch the shared results list in place or reload it.
 * Selection lives on each item's isSelect flag, changed by taps, by select-all and by matching a
 * typed or scanned clothing number. intoFactoryOrCleaned turns the flags into an id list; a
 * factory chosen in the popup is then posted through the handler, which reads that same list.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.common.utils.LogUtil;
import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BaseActivity;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntity;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OfflineWashAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.IntoFactoryBackEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.LaundryEntity;
import com.dalsabex.laundry.snlstore.offlinecash.view.ChooseCooperativeFactoryPop;
import com.dalsabex.laundry.snlstore.ordermanage.ui.activity.AddPhotoActivity;
import com.dalsabex.laundry.snlstore.ordermanage.ui.activity.BigPhotoActivity;
import com.dalsabex.laundry.snlstore.ordermanage.ui.activity.CleanedAssessmentActivity;
import com.dalsabex.laundry.snlstore.ordermanage.ui.activity.EditPhotoActivity;
import com.dalsabex.laundry.snlstore.ordermanage.ui.activity.QuestionInfoActivity;
import com.dalsabex.laundry.snlstore.ordermanage.view.ActionSheetDialog;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;
import com.dalsabex.laundry.snlstore.view.ClearEditText;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 线下洗涤 Activity
 */

public class OfflineLaundryActivity extends ToolBarActivity implements View.OnClickListener {
    //拓展从OfflineLaundryActivity跳转到EditPhotoActivity的请求码
    public static final int REQUEST_CODE_EDIT_PHOTO = 0x09;
    //跳转AddPhotoActivity时的来源标识
    public static final int FROM_CODE = 0x08;
    //洗涤列表数据的请求
    private static final int REQUEST_CODE_WASH_LIST = 0x01;

    //合作工厂
    private static final int REQUEST_CODE_COOPERATIVE_FACTORY = 0x02;

    //入厂
    private static final int REQUEST_CODE_INTO_FACTORY = 0x03;
    //添加衣物返回
    private static final int REQUEST_CODE_ADD_CLEANNING = 0x04;
    //送洗
    private static final int REQUEST_CODE_CLEANED_WASH = 0x05;
    /**
     * Activity request code for the scanner; its result is matched in onActivityResult, not in
     * parseData.
     */
    private static final int SCAN_ADD_CLOTHES = 0x06;
    //Activity界面中的控件
    @ViewInject(R.id.left_button)
    private ImageView leftButton;
    @ViewInject(R.id.left_bt_operation)
    private TextView leftBtOperation;
    @ViewInject(R.id.btn_add)
    private TextView btnAdd;
    @ViewInject(R.id.edit_search)
    private ClearEditText editSearch;
    @ViewInject(R.id.right_bt_operation)
    private TextView rightBtOperation;
    @ViewInject(R.id.ll_empty_datas)
    private LinearLayout llEmptyDatas;
    @ViewInject(R.id.iv_scan_qrcode)
    private ImageView ivScanQrcode;
    @ViewInject(R.id.rl_data_list)
    private RelativeLayout rlDataList;

    @ViewInject(R.id.wash_list)
    private ListView washList;

    @ViewInject(R.id.rl_add_select)
    private RelativeLayout rlAddSelect;

    /**
     * Rebuilt each time a non-empty list loads, so it stays null until the first successful load
     * with at least one item.
     */
    private OfflineWashAdapter offlineWashAdapter;

    /**
     * Rows shown by the adapter. The field is reassigned, not refilled, when the list reloads. The
     * listeners reach it through the activity, so they always index the current list by adapter
     * position.
     */
    private List<LaundryEntity.ResultBean> results = new ArrayList<>();
    /**
     * Ids of the selected items, in list order, rebuilt by each call to intoFactoryOrCleaned.
     */
    private List<String> washIds = new ArrayList<>();
    /**
     * Copy of washIds that is sent as the "wid" parameter. The handler reads it later, so it must
     * still hold the last selection when a factory is picked.
     */
    private List<String> mlist = new ArrayList<>();

    //全选状态
    private boolean isClickAll = false;
    /**
     * Set in onCreate and used by the dialogs and intents built inside listeners.
     */
    Context context;
    //添加洗涤评估图片
    public static final int REQUEST_CODE_ADD_PHOTO = 0x07;
    //添加洗涤修改洗涤评估图片
    public static final int REQUEST_CODE_EDIT_ADD_PHOTO = 0x10;
    /**
     * Shared by the assessment and question screens, since both are handled the same way: a full
     * reload.
     */
    public static final int REQUEST_CODE_QUESTIONS = 0x11;
    /**
     * Window attributes whose alpha dims the screen while the factory popup is open and is
     * restored on dismiss.
     */
    private WindowManager.LayoutParams attributes;

    /**
     * Handed to ChooseCooperativeFactoryPop. It is the path by which the factory picked in the
     * popup comes back to this activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 1 expects msg.obj to be the chosen factory id as a String. Any other what value
            // is ignored.
            switch (msg.what) {
                case 1:
                    //选中的合作工厂id，提交入厂
                    String rid = (String) msg.obj;
                    IdentityHashMap<String, String> params = new IdentityHashMap<>();
                    params.put("token", UserCenter.getToken(OfflineLaundryActivity.this));
                    // ArrayList.toString formats the ids as, for example, "[11, 12]" for ids 11
                    // and 12, and that whole string is sent as one parameter.
                    params.put("wid", mlist.toString());
                    params.put("rid", rid);
                    requestHttpData(Constants.Urls.URL_POST_INTO_FACTORY, REQUEST_CODE_INTO_FACTORY, FProtocol.HttpMethod.POST, params);
                    break;
            }
        }
    };

    /**
     * Injects the views before loadData and initView, because initView attaches listeners to the
     * injected fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_laundry);
        ViewInjectUtils.inject(this);
        context = OfflineLaundryActivity.this;
        // Sends the list request; the reply is handled in parseData under REQUEST_CODE_WASH_LIST.
        loadData();
        initView();
    }

    /**
     * Only the token is sent, so the server decides which items come back. Called again after
     * every successful submit and after assessment or question edits.
     */
    private void loadData() {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("token", UserCenter.getToken(this));
        requestHttpData(Constants.Urls.URL_POST_WASH_WASH_LIST, REQUEST_CODE_WASH_LIST, FProtocol.HttpMethod.POST, params);

    }

    /**
     * Shows the loading state until parseData replaces it with GONE, EMPTY or RETRY.
     */
    private void initView() {
        setCenterTitle("送洗");

        initLoadingView(this);

        setLoadingStatus(BaseActivity.LoadingStatus.LOADING);

        leftButton.setOnClickListener(this);
        leftBtOperation.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        rightBtOperation.setOnClickListener(this);
        ivScanQrcode.setOnClickListener(this);
        rlAddSelect.setOnClickListener(this);

    }

    /**
     * Types 1 and 2 passed to intoFactoryOrCleaned select factory entry and washing respectively.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                this.finish();
                break;
            case R.id.left_bt_operation:
                intoFactoryOrCleaned(1);
                break;
            case R.id.right_bt_operation:
                intoFactoryOrCleaned(2);
                break;
            case R.id.btn_add:
                // An empty box only shows a toast; a non-empty one selects the matching rows
                // through add.
                String clothingNumber = editSearch.getText().toString();
                if (!TextUtils.isEmpty(clothingNumber)) {
                    add(clothingNumber);
                } else {
                    ToastUtil.shortShow(OfflineLaundryActivity.this, "请输入衣物编码");
                }
                break;
            case R.id.rl_add_select:
                // Select-all only flips items whose isState() is false. Items with state true keep
                // whatever flag they had, and the toggle does not look at the current per-item
                // flags.
                if (!isClickAll) {
                    isClickAll = true;
                    rlAddSelect.setSelected(true);
                    for (int i = 0; i < results.size(); i++) {
                        if (results.get(i).isState() == false) {
                            results.get(i).isSelect = true;
                        }
                    }
                } else {
                    isClickAll = false;
                    rlAddSelect.setSelected(false);
                    for (int i = 0; i < results.size(); i++) {
                        if (results.get(i).isState() == false) {
                            results.get(i).isSelect = false;
                        }
                    }
                }
                // The adapter exists only after a non-empty load, so with no rows it is not
                // touched.
                if (results.size() != 0) {
                    offlineWashAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_scan_qrcode:
                // The scanned code comes back as the "pay_code" extra under SCAN_ADD_CLOTHES.
                Intent intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, SCAN_ADD_CLOTHES);
                break;
        }
    }

    /**
     * 入厂或送洗
     */
    private void intoFactoryOrCleaned(int type) {
        // Both lists are cleared first, so a submission carries only the rows selected right now.
        washIds.clear();
        mlist.clear();
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).isSelect) {
                String id = results.get(i).getId();
                washIds.add(id);
            }
        }

        // Every branch of the loop appends the same id, so mlist ends up as an ordered copy of
        // washIds; for ids a, b, c it becomes [a, b, c].
        if (washIds.size() > 0) {
            for (int i = 0; i < washIds.size(); i++) {
                if (i == 0) {
                    if (washIds.size() == 1) {
                        mlist.add(washIds.get(i));
                    } else {
                        mlist.add(washIds.get(i));
                    }
                } else if (i > 0 && i < washIds.size() - 1) {
                    mlist.add(washIds.get(i));
                } else {
                    mlist.add(washIds.get(i));
                }
            }

            // Factory entry goes in two steps. First the factory list is fetched; after the user
            // picks a factory, the handler posts the entry using the mlist built here.
            if (type == 1) {
                IdentityHashMap<String, String> params = new IdentityHashMap<>();
                params.put("token", UserCenter.getToken(this));
                requestHttpData(Constants.Urls.URL_POST_FACTORY_MERCHANTS, REQUEST_CODE_COOPERATIVE_FACTORY, FProtocol.HttpMethod.POST, params);
            } else {//送洗
                // Washing goes in one request that carries the id list directly.
                IdentityHashMap<String, String> params = new IdentityHashMap<>();
                params.put("token", UserCenter.getToken(this));
                params.put("wid", mlist.toString());
                requestHttpData(Constants.Urls.URL_POST_WASH_WASH, REQUEST_CODE_CLEANED_WASH, FProtocol.HttpMethod.POST, params);

            }
        } else {
            // With nothing selected, no request is sent; the toast text depends on the action.
            if (type == 1) {
                ToastUtil.shortShow(this, "请选择入厂项目");
            } else {
                ToastUtil.shortShow(this, "请选择清洗项目");
            }
        }
    }

    /**
     * 添加衣物
     */

    private void add(String key) {
        // Every row whose clothing number equals the key is selected and scrolled to, so with
        // duplicates the list rests on the last match. With no match nothing changes and no
        // message is shown.
        for (int i = 0; i < results.size(); i++) {
            if (key.equals(results.get(i).getClothing_number())) {
                // Scrolls the ListView so the matched row is at the top.
                washList.setSelection(i);//定位到第几条
                results.get(i).isSelect = true;
                offlineWashAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * A null data string skips each case silently. A reply that parses to null is also ignored,
     * except for the list request, which then shows the empty layout.
     */
    @Override
    protected void parseData(int requestCode, String data) {
        LogUtil.e("zhang", "data = " + data);
        super.parseData(requestCode, data);
        switch (requestCode) {

            case REQUEST_CODE_WASH_LIST:
                if (data != null) {
                    // Code 0 means success. Any other code on the list request switches to the
                    // retry state and leaves the old rows in place.
                    LaundryEntity laundryEntity = Parsers.getLaundryEntity(data);
                    if (laundryEntity != null) {
                        if (laundryEntity.getCode() == 0) {
                            setLoadingStatus(BaseActivity.LoadingStatus.GONE);
                            // Replaces the list object itself. If the server sends no result list,
                            // the EMPTY branch below handles it.
                            results = laundryEntity.getResult();

                            if (results != null && results.size() > 0) {
                                llEmptyDatas.setVisibility(View.GONE);
                                rlDataList.setVisibility(View.VISIBLE);

                                // A new adapter is made on each successful load, so every listener
                                // is registered again against it.
                                offlineWashAdapter = new OfflineWashAdapter(OfflineLaundryActivity.this, results);
                                washList.setAdapter(offlineWashAdapter);
                                //编辑或添加图片
                                offlineWashAdapter.setEditPhotoListener(new OfflineWashAdapter.EditPhotoListener() {
                                    // Holds the image list of the row last tapped, so both sheet
                                    // actions send the same list.
                                    private ArrayList<String> imgs;

                                    @Override
                                    public void onEditPhotoClick(final int position) {
                                        // The cast expects getImg to return an ArrayList, because
                                        // the list is put into intents as a string array list.
                                        imgs = (ArrayList<String>) results.get(position).getImg();
                                        new ActionSheetDialog(context)
                                                .builder()
                                                .addSheetItem("编辑图片", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(int which) {
                                                        Intent intent = new Intent(context, EditPhotoActivity.class);
                                                        intent.putStringArrayListExtra("item_images", imgs);
                                                        intent.putExtra("position", position);
                                                        intent.putExtra("item_id", results.get(position).getId());
                                                        startActivityForResult(intent, REQUEST_CODE_EDIT_PHOTO);
                                                    }
                                                })
                                                .addSheetItem("添加照片", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(int which) {
                                                        // Caps a row at 12 images: with 11 the add screen
                                                        // opens, with 12 or more only a toast appears.
                                                        if (results.get(position).getImg().size() < 12) {
                                                            Intent intent = new Intent(context, AddPhotoActivity.class);
                                                            intent.putExtra("item_id", results.get(position).getId());
                                                            intent.putStringArrayListExtra("imgs", imgs);
                                                            intent.putExtra("extra", FROM_CODE);
                                                            intent.putExtra("position", position);
                                                            startActivityForResult(intent, REQUEST_CODE_EDIT_ADD_PHOTO);
                                                        } else {
                                                            ToastUtil.shortShow(context, "已经添加超过12张图片了。");
                                                        }
                                                    }
                                                })
                                                .show();
                                    }

                                });

                                // Used when a row has no images yet. The result comes back under
                                // REQUEST_CODE_ADD_PHOTO and is appended to the row.
                                offlineWashAdapter.setAddPhotoListener(new OfflineWashAdapter.AddPhotoListener() {
                                    @Override
                                    public void onAddPhotoClick(int position) {
                                        Intent intent = new Intent(context, AddPhotoActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO);
                                    }
                                });
                                //修改洗涤评估，颜色，问题
                                offlineWashAdapter.setEditPositionListener(new OfflineWashAdapter.EditPositionListener() {
                                    // Colour edits do nothing on this screen.
                                    @Override
                                    public void onEditColor(int position) {

                                    }

                                    // Sends the row's current forecast so the assessment screen
                                    // can show it. A successful save reloads the list.
                                    @Override
                                    public void onEditAssess(int position) {
                                        Intent intent = new Intent(context, CleanedAssessmentActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("forecast_data", results.get(position).getForecast());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_QUESTIONS);
                                    }

                                    // Sends the row's remark as the current problem text. The
                                    // result is handled like the assessment edit.
                                    @Override
                                    public void onEditQuestion(int position) {
                                        Intent intent = new Intent(context, QuestionInfoActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("problem_data", results.get(position).getRemark());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_QUESTIONS);
                                    }
                                });
                                //放大图片预览
                                offlineWashAdapter.setShowBigPhotoListener(new OfflineWashAdapter.ShowBigPhotoListener() {
                                    // Passes the tapped image index so the viewer can open at that
                                    // image.
                                    @Override
                                    public void onShowBigPhoto(int position, int imagePosition) {
                                        ArrayList<String> imgs = (ArrayList<String>) results.get(position).getImg();
                                        Intent intent = new Intent(context, BigPhotoActivity.class);
                                        intent.putExtra("imagePosition", imagePosition);
                                        intent.putStringArrayListExtra("imagePath", imgs);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                            }
                        } else {
                            setLoadingStatus(BaseActivity.LoadingStatus.RETRY);
                        }
                        // Attached after the success check, so when a reload fails it goes onto
                        // the adapter from the earlier load, if there was one. The tap toggles the
                        // row's flag and redraws.
                        if (offlineWashAdapter != null) {
                            offlineWashAdapter.setSelectListener(new OfflineWashAdapter.SelectListener() {
                                @Override
                                public void onSelect(int position, ImageView select) {
                                    if (results.get(position).isSelect) {
                                        results.get(position).isSelect = false;
                                    } else {
                                        results.get(position).isSelect = true;
                                    }
                                    offlineWashAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // A reply that cannot be parsed shows the empty layout instead of the
                        // list.
                        llEmptyDatas.setVisibility(View.VISIBLE);
                        rlDataList.setVisibility(View.GONE);
                    }
                }
                break;
            // Reply to the factory-list fetch started by intoFactoryOrCleaned(1).
            case REQUEST_CODE_COOPERATIVE_FACTORY:
                if (data != null) {
                    CooperativeFactoryEntity cooperativeFactoryEntity = Parsers.getCooperativeFactoryEntity(data);
                    if (cooperativeFactoryEntity != null) {
                        if (cooperativeFactoryEntity.getCode() == 0) {
                            // A success with no factories shows nothing. Only a non-zero code gets
                            // the "no cooperative factory" toast.
                            if (cooperativeFactoryEntity.getResults() != null && cooperativeFactoryEntity.getResults().size() > 0) {
                                List<CooperativeFactoryEntity.CooperativeFactoryResult> results = cooperativeFactoryEntity.getResults();
                                ChooseCooperativeFactoryPop pop = new ChooseCooperativeFactoryPop(OfflineLaundryActivity.this, results, handler);
                                pop.setView();
                                // Anchored at the bottom centre of the root layout
                                // ll_offline_wash.
                                pop.showAtLocation(findViewById(R.id.ll_offline_wash), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                // Dims the whole activity window to 0.7 alpha while the popup is
                                // open. The dismiss listener puts it back to 1, otherwise the
                                // screen would stay dimmed.
                                attributes = getWindow().getAttributes();
                                attributes.alpha = 0.7f;
                                getWindow().setAttributes(attributes);

                                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        attributes = getWindow().getAttributes();
                                        attributes.alpha = 1f;
                                        getWindow().setAttributes(attributes);
                                    }
                                });
                            }
                        } else {
                            ToastUtil.shortShow(OfflineLaundryActivity.this, "您暂未有合作工厂");
                        }
                    }
                }
                break;
            // Reply to the entry post sent from the handler.
            case REQUEST_CODE_INTO_FACTORY:
                if (data != null) {
                    IntoFactoryBackEntity intoFactoryBackEntity = Parsers.getIntoFactoryBackEntity(data);
                    if (intoFactoryBackEntity != null) {
                        // On success the list is reloaded and the select-all toggle is reset, so
                        // the next tap selects again instead of clearing.
                        if (intoFactoryBackEntity.getCode() == 0) {
                            loadData();
                            isClickAll = false;
                            rlAddSelect.setSelected(false);//取消全选
                        } else {
                            ToastUtil.shortShow(this, intoFactoryBackEntity.getMsg());
                        }
                    }
                }


                break;
            // Reply to the washing request; success shows a toast, reloads the list and resets
            // select-all like factory entry.
            case REQUEST_CODE_CLEANED_WASH:
                Log.e("aaaa", "aaaaaa");
                if (data != null) {
                    Entity entity = Parsers.getEntity(data);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            ToastUtil.shortShow(this, "已送洗");
                            loadData();
                            isClickAll = false;
                            rlAddSelect.setSelected(false);
                        } else {
                            ToastUtil.shortShow(this, entity.getMsg());
                        }
                    }
                }
                break;
            // On success a blank, pre-selected row is appended and the adapter is rebuilt.
            case REQUEST_CODE_ADD_CLEANNING:
                if (data != null) {
                    Entity entity = Parsers.getEntity(data);
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            // Only a non-null message lets the row be added. The message is not
                            // used apart from this check.
                            if (entity.getMsg() != null && results != null) {
                                LaundryEntity.ResultBean resultBean = new LaundryEntity.ResultBean();
                                resultBean.isSelect = true;
                                results.add(resultBean);
                                llEmptyDatas.setVisibility(View.GONE);
                                rlDataList.setVisibility(View.VISIBLE);

                                // Rebuilding the adapter here replaces the one from the last load,
                                // and the edit and photo listeners are not attached to it again.
                                offlineWashAdapter = new OfflineWashAdapter(OfflineLaundryActivity.this, results);
                                washList.setAdapter(offlineWashAdapter);

                                // This listener changes the tapped view's selected state directly
                                // instead of redrawing the whole list.
                                offlineWashAdapter.setSelectListener(new OfflineWashAdapter.SelectListener() {
                                    @Override
                                    public void onSelect(int position, ImageView select) {
                                        if (results.get(position).isSelect) {//选中
                                            results.get(position).isSelect = false;
                                            select.setSelected(false);
                                        } else {
                                            results.get(position).isSelect = true;
                                            select.setSelected(true);
                                        }
                                    }
                                });
                                ToastUtil.shortShow(OfflineLaundryActivity.this, "添加成功");
                            }
                        } else if (entity.getCode() == 1) {
                            // Code 1 redraws the list and shows the server message; any other
                            // non-zero code only logs and shows the message.
                            offlineWashAdapter.notifyDataSetChanged();
                            ToastUtil.shortShow(OfflineLaundryActivity.this, entity.getMsg());
                        } else {
                            LogUtil.e("zhang", "msg = " + entity.getMsg());
                            ToastUtil.shortShow(OfflineLaundryActivity.this, entity.getMsg());

                        }
                    }

                }
                break;
            default:
                break;
        }
    }


    /**
     * Request codes here are activity result codes, handled apart from the network codes in
     * parseData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The scanned code fills the search box and selects matching rows, just like typing it
            // and tapping add.
            case SCAN_ADD_CLOTHES:
                if (resultCode == RESULT_OK && data != null) {
                    String pay_code = data.getStringExtra("pay_code");
                    editSearch.setText(pay_code);
                    add(pay_code);
                }
                break;
            // Appends the uploaded paths to the row's existing image list. The row comes from the
            // "position" extra, which defaults to 0 when it is missing.
            case REQUEST_CODE_ADD_PHOTO://添加洗涤评估图片
                if (resultCode == RESULT_OK) {
                    ArrayList<String> imgs = data.getStringArrayListExtra("upload_photo");
                    int photo_item = data.getIntExtra("position", 0);
                    List<String> img = results.get(photo_item).getImg();
                    for (int i = 0; i < imgs.size(); i++) {
                        img.add(imgs.get(i));
                    }
                    if (results != null) {
                        results.get(photo_item).setImg(img);
                        offlineWashAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Swaps in the edited list returned under "photo_entity", so deletions made on the
            // edit screen take effect.
            case REQUEST_CODE_EDIT_PHOTO:
                if (resultCode == RESULT_OK) {
                    int photo_position = data.getIntExtra("position", 0);
                    ArrayList<String> photo_entity = data.getStringArrayListExtra("photo_entity");
                    if (results != null) {
                        results.get(photo_position).setImg(photo_entity);
                        offlineWashAdapter.notifyDataSetChanged();
                    }

                }
                break;
            case REQUEST_CODE_QUESTIONS://洗后预估、问题描述保存后刷新
                // The edit screens save on their own, so the list is reloaded to show the new
                // assessment or problem text.
                if (resultCode == RESULT_OK) {
                    loadData();
                }
                break;
            // Reached from the sheet's add-photo item on rows that already have images. It appends
            // in the same way as REQUEST_CODE_ADD_PHOTO.
            case REQUEST_CODE_EDIT_ADD_PHOTO://修改洗涤评估里面照片添加
                if (resultCode == RESULT_OK) {
                    ArrayList<String> imgs = data.getStringArrayListExtra("upload_photo");
                    int photo_item = data.getIntExtra("position", 0);
                    List<String> img = results.get(photo_item).getImg();
                    for (int i = 0; i < imgs.size(); i++) {
                        img.add(imgs.get(i));
                    }
                    if (results != null) {
                        results.get(photo_item).setImg(img);
                        offlineWashAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
