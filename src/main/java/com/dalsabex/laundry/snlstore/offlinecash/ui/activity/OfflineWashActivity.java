/*
 * Shows the store's list of garments waiting to be washed, and lets the operator select rows and
 * then either mark them washed or send them to a partner factory. The list comes from a POST that
 * carries only the token and is kept in results; the isSelect flag on each row is what both batch
 * actions read. Garments can be added by a typed or scanned code: a matching loaded row is
 * selected first, and the server is asked only when no row matches. Photo, problem and assessment
 * edits open other screens, and their results are merged back in onActivityResult. Sending to a
 * factory takes two requests: fetch the partner factories, then post the transfer once the popup
 * reports a choice through handler.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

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
import com.dalsabex.laundry.snlstore.network.entity.AddExecEntity;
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
 * 清洗页面
 */

public class OfflineWashActivity extends ToolBarActivity implements View.OnClickListener {

    //请求码，扫描衣物码
    private static final int SCAN_ADD_CLOTHES = 6;
    //添加衣物请求码
    private static final int REQUEST_CODE_ADD_CLEANNING = 4;
    //添加照片返回码
    public static final int REQUEST_CODE_ADD_PHOTO= 7;
    //编辑照片返回码
    public static final int REQUEST_CODE_EDIT_PHOTO= 9;
    //添加照片页面的来源标识
    public static final int FROM_CODE = 8;
    //清洗页面添加照片跳转请求码
    public static final int REQUEST_CODE_EDIT_ADD_PHOTO = 16;
    //清洗后评估和问题信息跳转请求码
    public static final int REQUEST_CODE_QUESTIONS = 17;
    @ViewInject(R.id.left_button)
    private ImageView leftButton;
    @ViewInject(R.id.left_bt_operation)
    private TextView leftBtOperation;
    @ViewInject(R.id.right_bt_operation)
    private TextView rightBtOperation;
    //衣物列表
    @ViewInject(R.id.wash_list)
    private ListView washList;
    @ViewInject(R.id.iv_scan_qrcode)
    private ImageView ivScanQrcode;
    @ViewInject(R.id.edit_search)
    private ClearEditText editSearch;
    @ViewInject(R.id.btn_add)
    private TextView btnAdd;
    /**
     * Header toggle for select-all; its selected state is kept in step with isClickAll.
     */
    @ViewInject(R.id.rl_add_select)
    private RelativeLayout rlAddSelect;
    //列表为空
    @ViewInject(R.id.ll_empty_datas)
    private LinearLayout llEmptyDatas;
    //列表视图
    @ViewInject(R.id.rl_data_list)
    private RelativeLayout rlDataList;
    /**
     * Rows shown by the adapter. The whole list is replaced when the list loads, and rows are
     * appended when a garment is added by code. Toggling a row's isSelect flag is how selection
     * works, because intoFactoryOrCleaned collects only flagged rows.
     */
    private List<LaundryEntity.ResultBean> results = new ArrayList<>();
    //清洗列表请求码
    private static final int REQUEST_CODE_WASH_LIST = 1;
    //入厂请求码
    private static final int REQUEST_CODE_INTO_FACTORY = 3;
    /**
     * Request code for the partner-factory list, fetched as the first step of the into-factory
     * action.
     */
    private static final int REQUEST_CODE_COOPERATIVE_FACTORY = 2;
    //清洗请求码
    private static final int REQUEST_CODE_CLEANED_WASH = 5;
    /**
     * Created only once a non-empty list loads or the first garment is added. It is reset to null
     * when a loaded list is empty, so a later add builds a fresh adapter bound to the current
     * results.
     */
    private OfflineWashAdapter offlineWashAdapter;
    /**
     * Ids of the currently selected rows, rebuilt on every batch action.
     */
    private List<String> washIds = new ArrayList<>();
    /**
     * Ids sent as wid in List.toString form. It must stay unchanged until the factory is picked,
     * because handler reads it again to post the transfer.
     */
    private List<String> mlist = new ArrayList<>();
    /**
     * Window attributes reused to dim the activity to 0.7 alpha while the factory popup is shown
     * and restore it to 1.0 when the popup is dismissed.
     */
    private WindowManager.LayoutParams attributes;
    /**
     * Set by add when the entered code already matches a loaded row; when set, no server lookup is
     * made.
     */
    private boolean exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are injected before loadData and initView run, so every annotated field is set
        // before listeners are attached or response parsing touches the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_wash_act);
        ViewInjectUtils.inject(this);
        loadData();
        initView();

    }

    /**
     * 数据加载
     */
    private void loadData() {
        // IdentityHashMap compares keys by reference, so each literal key here is its own entry.
        // Only the token is sent, and the reply is handled under REQUEST_CODE_WASH_LIST in
        // parseData.
        IdentityHashMap<String, String> maps = new IdentityHashMap<>();
        maps.put("token", UserCenter.getToken(this));
        requestHttpData(Constants.Urls.URL_POST_ORDER_CLEAN, REQUEST_CODE_WASH_LIST, FProtocol.HttpMethod.POST, maps);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setCenterTitle("清洗");
        // This loading status is cleared only when parseData receives a successful non-empty list,
        // and is switched to EMPTY when that list is empty.
        setLoadingStatus(BaseActivity.LoadingStatus.LOADING);
        leftButton.setOnClickListener(this);
        leftBtOperation.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        rightBtOperation.setOnClickListener(this);
        ivScanQrcode.setOnClickListener(this);
        rlAddSelect.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.left_bt_operation://入厂
                intoFactoryOrCleaned(1);
                break;
            case R.id.right_bt_operation://清洗
                intoFactoryOrCleaned(2);
                break;
            case R.id.iv_scan_qrcode:
                // The scanned code comes back under SCAN_ADD_CLOTHES in onActivityResult.
                intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, SCAN_ADD_CLOTHES);
                break;
            case R.id.rl_add_select:
                // Select-all toggle: the flag, the header's selected state and every row's
                // isSelect flip together, so a second press clears all selections.
                if (!isClickAll) {
                    isClickAll = true;
                    rlAddSelect.setSelected(true);
                    for (int i = 0; i < results.size(); i++) {
                        results.get(i).isSelect = true;
                    }
                } else {
                    isClickAll = false;
                    rlAddSelect.setSelected(false);
                    for (int s = 0; s < results.size(); s++) {
                        results.get(s).isSelect = false;
                    }
                }
                // With no rows the adapter may not exist, so it is notified only when there are
                // rows to redraw.
                if (results.size() != 0) {
                    offlineWashAdapter.notifyDataSetChanged();
                }


                break;
            case R.id.btn_add:
                // A typed code goes through add, which selects a matching loaded row or else asks
                // the server. An empty box only shows a prompt.
                String search = editSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    add(search);
                } else {
                    ToastUtil.shortShow(this, "请输入衣物编码");
                }
                break;
        }
    }

    //入厂或清洗
    private void intoFactoryOrCleaned(int falg) {
        // falg is 1 for into-factory; any other value takes the clean path, and onClick passes 2.
        // Both lists are cleared first so that ids from an earlier action are never sent again.
        washIds.clear();
        mlist.clear();
        // Collects the ids of selected rows in list order. For example, rows a, b and c with a and
        // c selected give washIds [a, c].
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).isSelect) {
                String id = results.get(i).getId();
                washIds.add(id);
            }
        }
        if (washIds.size()> 0) {
            // Every branch of this loop appends the same id, so mlist ends as a copy of washIds in
            // the same order. With [a, c] the wid field becomes the string "[a, c]".
            for (int j = 0; j < washIds.size(); j++) {
                if (j == 0) {
                    if (washIds.size() == 1) {
                        mlist.add(washIds.get(j));
                    } else {
                        mlist.add(washIds.get(j));
                    }
                } else if (j > 0 && j < washIds.size() - 1) {
                    mlist.add(washIds.get(j));
                } else {
                    mlist.add(washIds.get(j));
                }
            }
            // Into-factory does not post the garments yet. It first fetches the partner factories,
            // and the transfer itself is sent from handler once a factory is chosen.
            if (falg == 1) {
                IdentityHashMap<String, String> maps = new IdentityHashMap<>();
                maps.put("token", UserCenter.getToken(this));
                requestHttpData(Constants.Urls.URL_POST_FACTORY_MERCHANTS, REQUEST_CODE_COOPERATIVE_FACTORY, FProtocol.HttpMethod.POST, maps);
            } else {
                //清洗所选衣物
                IdentityHashMap<String, String> maps = new IdentityHashMap<>();
                maps.put("token", UserCenter.getToken(this));
                maps.put("wid", mlist.toString());
                // Cleaning posts the selected ids directly. The reply is handled under
                // REQUEST_CODE_CLEANED_WASH, which reloads the list on success.
                requestHttpData(Constants.Urls.URL_POST_CLEANED_WASH, REQUEST_CODE_CLEANED_WASH, FProtocol.HttpMethod.POST, maps);
            }

        }else{
            // Nothing is selected, so no request is made and the prompt names the action that was
            // attempted.
            if (falg == 1) {
                ToastUtil.shortShow(this,"请选择入厂项目");
            }else {
                ToastUtil.shortShow(this,"请选择清洗项目");
            }
        }

    }

    @Override
    protected void parseData(int requestCode, String result) {
        LogUtil.e("zhang", "data = " + result);
        // Calls the base parser first, then branches on the request code that was passed to
        // requestHttpData.
        super.parseData(requestCode, result);
        switch (requestCode) {
            case REQUEST_CODE_WASH_LIST:
                if (result != null) {
                    Log.e("TAG", result);
                    LaundryEntity laundryEntity = Parsers.getLaundryEntity(result);
                    if (laundryEntity != null) {
                        if (laundryEntity.getCode() == 0) {
                            // The server list replaces the field itself. The new adapter is built
                            // on this list, and the listeners below read results through the
                            // activity, so they all see this list.
                            results = laundryEntity.getResult();
                            if (results != null && results.size() > 0) {
                                llEmptyDatas.setVisibility(View.GONE);
                                setLoadingStatus(BaseActivity.LoadingStatus.GONE);
                                rlDataList.setVisibility(View.VISIBLE);
                                offlineWashAdapter = new OfflineWashAdapter(this, results);
                                washList.setAdapter(offlineWashAdapter);

                                // A tap on a row's photos offers two choices: edit the existing
                                // images, or add more, which is capped at 12 images per garment.
                                offlineWashAdapter.setEditPhotoListener(new OfflineWashAdapter.EditPhotoListener() {
                                    private ArrayList<String> imgs;
                                    @Override
                                    public void onEditPhotoClick(final int position) {

                                        // The row's image list is captured when the sheet opens
                                        // and passed to whichever screen is chosen.
                                        imgs = (ArrayList<String>) results.get(position).getImg();
                                        new ActionSheetDialog(OfflineWashActivity.this).builder()
                                                .addSheetItem("编辑图片", ActionSheetDialog.SheetItemColor.Green,
                                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                                            @Override
                                                            public void onClick(int which) {
                                                                Intent intent = new Intent(OfflineWashActivity.this, EditPhotoActivity.class);
                                                                intent.putStringArrayListExtra("item_images", imgs);
                                                                intent.putExtra("position", position);
                                                                intent.putExtra("item_id", results.get(position).getId());
                                                                // The edited list comes back under
                                                                // REQUEST_CODE_EDIT_PHOTO and replaces the row's
                                                                // images.
                                                                startActivityForResult(intent, REQUEST_CODE_EDIT_PHOTO);
                                                            }
                                                        })
                                                .addSheetItem("添加照片", ActionSheetDialog.SheetItemColor.Green,
                                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                                            @Override
                                                            public void onClick(int which) {
                                                                // With 11 images the add screen still opens; with 12
                                                                // or more only a toast is shown. The existing images
                                                                // go along, and FROM_CODE marks this screen as the
                                                                // source.
                                                                if (results.get(position).getImg().size() < 12) {
                                                                    Intent intent = new Intent(OfflineWashActivity.this, AddPhotoActivity.class);
                                                                    intent.putExtra("item_id", results.get(position).getId());
                                                                    intent.putStringArrayListExtra("imgs", imgs);
                                                                    intent.putExtra("extra", FROM_CODE);
                                                                    intent.putExtra("position", position);
                                                                    startActivityForResult(intent, REQUEST_CODE_EDIT_ADD_PHOTO);
                                                                } else {
                                                                    ToastUtil.shortShow(OfflineWashActivity.this, "已经添加超过12张图片了。");
                                                                }
                                                            }
                                                        })
                                                .show();

                                    }
                                });
                                // This add path passes no existing images, unlike the add choice
                                // in the sheet. The returned paths are appended to the row under
                                // REQUEST_CODE_ADD_PHOTO.
                                offlineWashAdapter.setAddPhotoListener(new OfflineWashAdapter.AddPhotoListener() {
                                    @Override
                                    public void onAddPhotoClick(int position) {
                                        Intent intent = new Intent(OfflineWashActivity.this, AddPhotoActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO);
                                    }
                                });
                                // Problem and assessment edits share REQUEST_CODE_QUESTIONS.
                                // Either result triggers a full reload of the list rather than an
                                // update of one row.
                                offlineWashAdapter.setEditPositionListener(new OfflineWashAdapter.EditPositionListener() {
                                    @Override
                                    public void onEditQuestion(int position) {
                                        Intent intent = new Intent(OfflineWashActivity.this, QuestionInfoActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("problem_data", results.get(position).getRemark());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_QUESTIONS);
                                    }

                                    @Override
                                    public void onEditAssess(int position) {
                                        Intent intent = new Intent(OfflineWashActivity.this, CleanedAssessmentActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("forecast_data", results.get(position).getForecast());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_QUESTIONS);
                                    }

                                    @Override
                                    public void onEditColor(int position) {

                                    }
                                });
                                offlineWashAdapter.setShowBigPhotoListener(new OfflineWashAdapter.ShowBigPhotoListener() {
                                    @Override
                                    public void onShowBigPhoto(int outPosition, int innerPosition) {
                                        // innerPosition is sent as imagePosition, together with
                                        // the row's full image list.
                                        ArrayList<String> imgsPath = (ArrayList<String>) results.get(outPosition).getImg();
                                        Intent intent = new Intent(OfflineWashActivity.this, BigPhotoActivity.class);
                                        intent.putExtra("imagePosition", innerPosition);
                                        intent.putStringArrayListExtra("imagePath", imgsPath);
                                        Log.e("aaaaaaaaaa", "" + imgsPath);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Empty list: the adapter is dropped, so the first garment added
                                // later creates a new one.
                                setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                                llEmptyDatas.setVisibility(View.VISIBLE);
                                rlDataList.setVisibility(View.GONE);
                                offlineWashAdapter = null;
                            }
                        }
                        // The select listener is attached whenever an adapter exists after a list
                        // response. That includes an adapter kept from an earlier load when the
                        // code was non-zero. Tapping a row flips its isSelect flag and redraws the
                        // whole list.
                        if (offlineWashAdapter != null) {
                        offlineWashAdapter.setSelectListener(new OfflineWashAdapter.SelectListener() {
                            @Override
                            public void onSelect(int position, ImageView ivSelectItem) {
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
                        // A reply that fails to parse shows the empty view but leaves the loading
                        // status unchanged.
                        llEmptyDatas.setVisibility(View.VISIBLE);
                        rlDataList.setVisibility(View.GONE);
                    }
                }
                break;

            //入厂
            case REQUEST_CODE_INTO_FACTORY:
                if (result != null) {
                    // On success the raw response string, not the parsed entity, is handed to
                    // PrintActivity. On failure the server's message is shown.
                    IntoFactoryBackEntity intoFactoryEntity = Parsers.getIntoFactoryBackEntity(result);
                    if (intoFactoryEntity != null) {
                        if (intoFactoryEntity.getCode() == 0) {
                            Log.e("aaaaa", "" + intoFactoryEntity.getResult().getPhone_number());
                            Intent intent = new Intent(this, PrintActivity.class);
                            intent.putExtra("print_entity", result);
                            startActivity(intent);
                        } else {
                            ToastUtil.shortShow(this, intoFactoryEntity.getMsg());
                        }
                    }
                }
                break;

            //清洗
            case REQUEST_CODE_CLEANED_WASH:
                if (result != null) {
                    Entity entity = Parsers.getEntity(result);
                    if (entity != null) {
                        // After a successful clean the list is reloaded and select-all is reset,
                        // because the reload replaces the rows the old selections referred to.
                        if (entity.getCode() == 0) {
                            ToastUtil.shortShow(this, "已清洗");
                            loadData();
                            isClickAll = false;
                            rlAddSelect.setSelected(false);
                        } else {
                            ToastUtil.shortShow(this, entity.getMsg());
                        }
                    }
                }
                break;
            //合作工厂
            case REQUEST_CODE_COOPERATIVE_FACTORY:
                if (result != null) {
                    CooperativeFactoryEntity cooperativeFactoryEntity = Parsers.getCooperativeFactoryEntity(result);
                    if (cooperativeFactoryEntity != null) {
                        if (cooperativeFactoryEntity.getCode() == 0) {
                            // A successful reply with no factories shows nothing. Only a non-zero
                            // code shows the no-factory toast.
                            if (cooperativeFactoryEntity.getResults() != null && cooperativeFactoryEntity.getResults().size() > 0) {
                                List<CooperativeFactoryEntity.CooperativeFactoryResult> inputResults = cooperativeFactoryEntity.getResults();
                                // handler is passed to the popup. handleMessage below posts the
                                // transfer when it receives what == 1 with a factory id as obj.
                                final ChooseCooperativeFactoryPop cooperativeFactoryPop = new ChooseCooperativeFactoryPop(this, inputResults, handler);
                                cooperativeFactoryPop.setView();
                                cooperativeFactoryPop.showAtLocation(findViewById(R.id.ll_offline_wash), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                // The window is dimmed while the popup is up. The dismiss listener
                                // restores full opacity whenever the popup closes.
                                attributes = getWindow().getAttributes();
                                attributes.alpha = 0.7f;
                                getWindow().setAttributes(attributes);
                                cooperativeFactoryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        attributes = getWindow().getAttributes();
                                        attributes.alpha = 1.0f;
                                        getWindow().setAttributes(attributes);
                                    }
                                });
                            }
                        } else {
                            ToastUtil.shortShow(this, "您暂未有合作工厂");
                        }
                    }
                }
                break;

            // Reply to addExec, which add calls only when the entered code matched no loaded row.
            case REQUEST_CODE_ADD_CLEANNING:
                if (result != null) {
                    AddExecEntity addExecEntity = Parsers.getAddExecEntity(result);
                    if (addExecEntity != null) {
                        // Code 0: a new garment is built from the reply and appended already
                        // selected, so the next batch action includes it without another tap.
                        if (addExecEntity.getCode() == 0) {
                            if (addExecEntity.getResult() != null) {
                                String id = addExecEntity.getResult().getId();
                                String clothing_name = addExecEntity.getResult().getClothing_name();
                                String clothing_number = addExecEntity.getResult().getClothing_number();
                                if (results != null) {
                                    LaundryEntity laundryEntity = new LaundryEntity();
                                    LaundryEntity.ResultBean resultBean = new LaundryEntity.ResultBean();
                                    resultBean.setId(id);
                                    resultBean.setClothing_name(clothing_name);
                                    resultBean.setClothing_number(clothing_number);
                                    resultBean.setImg(addExecEntity.getResult().getImg());
                                    resultBean.isSelect = true;
                                    results.add(resultBean);
                                    llEmptyDatas.setVisibility(View.GONE);
                                    rlDataList.setVisibility(View.VISIBLE);
                                    // If the list was empty there is no adapter, so one is created
                                    // here with its own select listener. That listener flips the
                                    // row's selected image directly instead of redrawing the list,
                                    // and no photo or edit listeners are attached to this adapter.
                                    if (offlineWashAdapter != null) {
                                        offlineWashAdapter.notifyDataSetChanged();
                                    } else {
                                    offlineWashAdapter = new OfflineWashAdapter(this, results);
                                    washList.setAdapter(offlineWashAdapter);
                                    offlineWashAdapter.setSelectListener(new OfflineWashAdapter.SelectListener() {
                                        @Override
                                        public void onSelect(int position, ImageView ivSelectItem) {
                                            if (results.get(position).isSelect) {
                                                results.get(position).isSelect = false;
                                                ivSelectItem.setSelected(false);
                                            } else {
                                                results.get(position).isSelect = true;
                                                ivSelectItem.setSelected(true);
                                            }
                                        }
                                    });
                                    }
                                    ToastUtil.shortShow(this, "添加成功");
                                }
                            }
                        }else{
                            // Code 1 carries a clothing number in its result. The first loaded row
                            // with that number is selected and the server's message is shown. Any
                            // other non-zero code only shows the message.
                            if (addExecEntity.getCode() == 1){
                                String clothing_number = addExecEntity.getResult().getClothing_number();
                                for (int i = 0; i <results.size() ; i++) {
                                        if (results.get(i).getClothing_number().equals(clothing_number)){
                                            results.get(i).isSelect = true;
                                            break;
                                        }
                                }
                                if (offlineWashAdapter != null) {
                                    offlineWashAdapter.notifyDataSetChanged();
                                }
                                ToastUtil.shortShow(this,addExecEntity.getMsg());
                            }else{
                                LogUtil.e("zhang", "msg = " + addExecEntity.getMsg());
                                ToastUtil.shortShow(this,addExecEntity.getMsg());
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * 合作工厂列表点击回调
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is acted on, and obj must be the factory id string. The transfer
            // reuses mlist from the last intoFactoryOrCleaned call, so selection changes made
            // while the popup is open are not sent.
            if (msg.what == 1) {
                String factoryId = (String) msg.obj;
                //入厂洗衣
                IdentityHashMap<String, String> maps = new IdentityHashMap<>();
                maps.put("token", UserCenter.getToken(OfflineWashActivity.this));
                maps.put("wid", mlist.toString());
                maps.put("rid", factoryId);
                requestHttpData(Constants.Urls.URL_POST_INTO_FACTORY, REQUEST_CODE_INTO_FACTORY, FProtocol.HttpMethod.POST, maps);
            }
        }
    };

    /**
     * Tracks the select-all toggle; a successful clean resets it.
     */
    private boolean isClickAll = false;

    private void add(String clothingnumber) {
        // exit is reset on every call so that an earlier match cannot suppress the server lookup.
        exit = false;
        // The loop does not stop at the first match: every row with this number is selected, and
        // the list scrolls to the last match. For example, code X at rows 2 and 5 selects both
        // rows and scrolls to row 5.
        for (int i = 0; i <results.size() ; i++) {
            if (clothingnumber.equals(results.get(i).getClothing_number())){
                washList.setSelection(i);
                exit=true;
                results.get(i).isSelect = true;
            }
        }
        if (results.size()!=0){
            offlineWashAdapter.notifyDataSetChanged();
        }
        // Only an unknown code reaches the server; a known code is only selected locally.
        if (!exit){
            addExec(clothingnumber);
        }
    }

    private void addExec(String clothingnumber) {
        IdentityHashMap<String, String> maps = new IdentityHashMap<>();
        maps.put("token", UserCenter.getToken(this));
        // The reply is handled under REQUEST_CODE_ADD_CLEANNING in parseData.
        maps.put("clothing_number",clothingnumber);
        requestHttpData(Constants.Urls.URL_POST_LAUNDRY, REQUEST_CODE_ADD_CLEANNING, FProtocol.HttpMethod.POST, maps);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // The returned photo paths are appended to the image list of the row at the returned
            // position (0 if that extra is absent). The list is then set back on the row and the
            // adapter redrawn.
            case REQUEST_CODE_ADD_PHOTO:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> list = data.getStringArrayListExtra("upload_photo");
                    int position = data.getIntExtra("position", 0);
                    List<String> img = results.get(position).getImg();
                    for (int i = 0; i < list.size(); i++) {
                        img.add(list.get(i));
                    }
                    if (results != null) {
                        results.get(position).setImg(img);
                        offlineWashAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The edited images replace the row's whole image list.
            case REQUEST_CODE_EDIT_PHOTO:
                if (resultCode == RESULT_OK) {
                    int position = data.getIntExtra("position", 0);
                    ArrayList<String> entity = data.getStringArrayListExtra("photo_entity");
                    if (results != null) {
                        results.get(position).setImg(entity);
                        offlineWashAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Same merge as REQUEST_CODE_ADD_PHOTO, for additions started from the photo action
            // sheet.
            case REQUEST_CODE_EDIT_ADD_PHOTO:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> newImgs = data.getStringArrayListExtra("upload_photo");
                    int position = data.getIntExtra("position", 0);
                    List<String> oldImgs = results.get(position).getImg();
                    for (int i = 0; i < newImgs.size(); i++) {
                        oldImgs.add(newImgs.get(i));
                    }
                    if (results != null) {
                        results.get(position).setImg(oldImgs);
                        offlineWashAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case REQUEST_CODE_QUESTIONS://洗后预估、问题描述保存后刷新
                if (resultCode == RESULT_OK) {
                    loadData();
                }
                break;
            // The scanned code arrives under pay_code. It is shown in the search box and goes
            // through the same add path as a typed code.
            case SCAN_ADD_CLOTHES:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String order_id = data.getStringExtra("pay_code");
                        editSearch.setText(order_id);
                        add(order_id);
                    }
                }
                break;
        }
    }


}
