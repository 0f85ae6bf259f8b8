/*
 * Runs one stage of the offline laundry workflow, picked by the "extra_from" intent value. It is
 * drying when that value equals FROM_CODE, ironing when it equals OfflineCashFragment.IRONING, and
 * quality inspection otherwise; the title, button label, endpoints and toasts all follow that
 * choice. Each time the screen resumes, loadData posts the token to the stage's list endpoint, and
 * parseData rebuilds results and the OfflineWashingAdapter from the reply. Garments are added by
 * typing or scanning a clothing number, which addExec posts to the stage's catalogue endpoint.
 * Selected rows go to refluxOrCleaned, and every reply comes back through parseData, told apart by
 * its request code.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.adapter.OfflineWashingAdapter;
import com.dalsabex.laundry.snlstore.offlinecash.entity.LaundryEntity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.fragment.OfflineCashFragment;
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
 * Row photo, question and assessment screens are started for a result, but onActivityResult reads
 * only the scan result. Changes made on those screens show up because onResume fetches the whole
 * list again when this screen comes back to the front.
 */
public class OfflineWashingActivity extends ToolBarActivity implements View
        .OnClickListener {

    /**
     * Request codes passed to requestHttpData; parseData switches on the same values to tell the
     * list, add and mark-done replies apart.
     */
    private static final int REQUEST_CODE_WASHING_LIST = 0x1;
    private static final int REQUEST_CODE_ADD_CLEANNING = 0x2;
    private static final int REQUEST_CODE_CLEANED_WASHING = 0x3;
    /**
     * Rows shown by the adapter; each row's isSelect flag is the only record of what the operator
     * has ticked. A list reload replaces this reference with the parsed list, so the adapter has
     * to be created again to see the new rows.
     */
    private List<LaundryEntity.ResultBean> results = new ArrayList<>();
    private OfflineWashingAdapter offlineWashingAdapter;
    /**
     * Scratch lists reused by refluxOrCleaned; it clears them on entry, so ids from an earlier tap
     * never carry over.
     */
    private List<String> washIds = new ArrayList<>();
    private StringBuffer stringBuffer = new StringBuffer();
    private List<String> mlist = new ArrayList<>();
    @ViewInject(R.id.ll_empty_datas_washing)
    private LinearLayout llEmptyDatasWashing;
    @ViewInject(R.id.rl_data_list_washing)
    private RelativeLayout rlDataListWashing;
    @ViewInject(R.id.btn_add_washing)
    private TextView btnAddWashing;
    @ViewInject(R.id.washing_list)
    private ListView washingList;
    @ViewInject(R.id.right_bt_operation_washing)
    private TextView rightBtOperationWashing;
    @ViewInject(R.id.left_button)
    private ImageView leftButton;
    @ViewInject(R.id.left_bt_operation_washing)
    private TextView leftBtOperationWashing;
    @ViewInject(R.id.iv_scan_qrcode_washing)
    private ImageView ivScanQrcodeWashing;
    @ViewInject(R.id.rl_add_select_washing)
    private RelativeLayout rlAddSelectWashing;
    @ViewInject(R.id.edit_search_washing)
    private ClearEditText editSearchWashing;
    /**
     * Tracks the select-all header toggle so the next tap on it knows whether to tick or untick
     * every row; it is reset after a successful mark-done.
     */
    private boolean isClickAll = false;
    /**
     * Value of "extra_from" that puts the screen in drying mode; it is also passed as "extra" to
     * AddPhotoActivity from the add-photo sheet item.
     */
    public static final int FROM_CODE = 0x8;
    public static final int REQUEST_CODE_ADD_PHOTO = 0x7;
    public static final int REQUEST_CODE_QUESTIONS = 0x11;
    public static final int REQUEST_CODE_EDIT_ADD_PHOTO = 0x10;
    public static final int REQUEST_CODE_EDIT_PHOTO = 0x9;
    private static final int SCAN_ADD_CLOTHES = 0x04;
    /**
     * Stage selector read once in onCreate; a missing extra gives 0, which falls into the
     * quality-inspection branch everywhere it is tested.
     */
    private int extraFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_washing_act);
        // Views must be injected before initView, which sets text and listeners on the injected
        // fields.
        ViewInjectUtils.inject(this);
        extraFrom = getIntent().getIntExtra("extra_from", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means the list is refreshed after returning
        // from any launched screen, such as photo editing or the reflux editor.
        loadData();
    }

    //加载数据
    private void loadData() {
        // Only the token is sent; the stage is chosen by which list URL is posted to, not by a
        // parameter.
        IdentityHashMap<String, String> paramsMap = new IdentityHashMap<>();
        paramsMap.put("token", UserCenter.getToken(this));
        String type;
        if (extraFrom == FROM_CODE) {
            type = Constants.Urls.URL_POST_DRYING_LIST;
        } else if (extraFrom == OfflineCashFragment.IRONING) {
            type = Constants.Urls.URL_POST_IRONING_LIST;
        } else {
            type = Constants.Urls.URL_POST_QUALITY_LIST;
        }
        // The reply is handled in parseData's REQUEST_CODE_WASHING_LIST branch, which replaces
        // results and the adapter.
        requestHttpData(type, REQUEST_CODE_WASHING_LIST, FProtocol
                        .HttpMethod.POST,
                paramsMap);
    }

    /**
     * Sets the stage title and the right button's label, and routes every clickable view to
     * onClick. The left operation button stays unlabelled here and is used for reflux.
     */
    private void initView() {
        if (extraFrom == FROM_CODE) {
            setCenterTitle("烘干");
            rightBtOperationWashing.setText("已烘干");
        } else if (extraFrom == OfflineCashFragment.IRONING) {
            setCenterTitle("熨烫");
            rightBtOperationWashing.setText("已熨烫");
        } else {
            setCenterTitle("质检");
            rightBtOperationWashing.setText("已质检");
        }
        leftButton.setOnClickListener(this);
        btnAddWashing.setOnClickListener(this);
        rlAddSelectWashing.setOnClickListener(this);
        rightBtOperationWashing.setOnClickListener(this);
        ivScanQrcodeWashing.setOnClickListener(this);
        leftBtOperationWashing.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or one with no data does nothing; a good scan fills the search box with
        // the scanned code and adds it at once, the same as typing it and pressing add.
        if (requestCode == SCAN_ADD_CLOTHES && resultCode == RESULT_OK
                && data != null) {
            String result = data.getStringExtra("pay_code");
            editSearchWashing.setText(result);
            addExec(result);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            // The right button marks the selected rows as done for the current stage (operation
            // 2), and the left button starts a reflux (operation 1).
            case R.id.right_bt_operation_washing:
                refluxOrCleaned(2);
                break;
            case R.id.left_bt_operation_washing:
                refluxOrCleaned(1);
                break;
            case R.id.btn_add_washing:
                String key;
                String etKey = editSearchWashing.getText().toString();
                // An empty box only shows a toast, so no request is sent without a clothing
                // number.
                if (!TextUtils.isEmpty(etKey)) {
                    key = etKey;
                    addExec(key);
                } else {
                    ToastUtil.shortShow(this, "请输入衣物编码");
                }
                break;
            case R.id.rl_add_select_washing:
                // Each tap flips every row to the same state. For example, with three rows of
                // which one is ticked, the first tap ticks all three, and the next tap unticks all
                // three, whatever was ticked on its own.
                if (!isClickAll) {
                    isClickAll = true;
                    rlAddSelectWashing.setSelected(true);
                    for (int i = 0; i < results.size(); i++) {
                        results.get(i).isSelect = true;
                    }
                } else {
                    isClickAll = false;
                    rlAddSelectWashing.setSelected(false);
                    for (int i = 0; i < results.size(); i++) {
                        results.get(i).isSelect = false;
                    }
                }
                // The adapter is null after an empty list reply, so redrawing is skipped when
                // there are no rows.
                if (results.size() != 0) {
                    offlineWashingAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_scan_qrcode_washing:
                // The scanner's result comes back in onActivityResult under SCAN_ADD_CLOTHES as
                // the "pay_code" extra.
                Intent intent = new Intent(OfflineWashingActivity.this, ScanActivity.class);
                startActivityForResult(intent, SCAN_ADD_CLOTHES);
                break;
        }
    }

    /**
     * 返流，质检判断
     *
     * @param operation 1 返流，2 质检/烘干/熨烫
     */
    private void refluxOrCleaned(int operation) {
        // Gathers the ids of ticked rows in list order. Nothing is sent unless at least one row is
        // ticked; otherwise a toast for the current mode is shown.
        washIds.clear();
        mlist.clear();
        stringBuffer.delete(0, stringBuffer.length());
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).isSelect) {
                String washingId = results.get(i).getId();
                washIds.add(washingId);
            }
        }
        if (washIds.size() > 0) {
            // Every branch appends the same id, so mlist ends up holding exactly the ids in
            // washIds, in the same order.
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
            if (operation == 1) {//返流
                // Reflux works on one garment only. With one ticked row its id opens
                // OfflineRefluxEditActivity with an empty name and clothes number; with two or
                // more ticked rows only the toast is shown and nothing is opened.
                if (washIds.size() == 1) {
                    Intent intent = new Intent(OfflineWashingActivity.this, OfflineRefluxEditActivity.class);
                    LogUtil.e("zhang", "item_id = " + stringBuffer.toString());
                    intent.putExtra("item_id", washIds.get(0));
                    intent.putExtra("name", "");
                    intent.putExtra("clothesnum", "");
                    startActivity(intent);
                } else {
                    ToastUtil.shortShow(this, "返流操作只能单件处理");
                }
            } else {//质检,烘干，熨烫
                IdentityHashMap<String, String> paramsMap = new IdentityHashMap<>();
                paramsMap.put("token", UserCenter.getToken(this));
                // The ids go in one "wid" value built from the list's toString form. For example,
                // ticked ids 12 and 15 are sent as "[12, 15]".
                paramsMap.put("wid", mlist.toString());
                String type;
                if (extraFrom == FROM_CODE) {
                    type = Constants.Urls.URL_POST_DRYING;
                } else if (extraFrom == OfflineCashFragment.IRONING) {
                    type = Constants.Urls.URL_POST_ITONING;
                } else {
                    type = Constants.Urls.URL_POST_QUALITY_TEXTING;
                }
                Log.e("wanga", "wid = " + mlist);
                // The reply is handled in parseData's REQUEST_CODE_CLEANED_WASHING branch, which
                // reloads the list on success.
                requestHttpData(type,
                        REQUEST_CODE_CLEANED_WASHING,
                        FProtocol.HttpMethod.POST,
                        paramsMap);
            }

        } else {
            // Nothing ticked: the toast names the action that was tapped, and for the mark-done
            // button it names the current stage.
            if (operation == 1) {
                ToastUtil.shortShow(this, "请选择返流项目");
            } else {
                if (extraFrom == FROM_CODE) {
                    ToastUtil.shortShow(this, "请选择烘干项目");
                } else if (extraFrom == OfflineCashFragment.IRONING) {
                    ToastUtil.shortShow(this, "请选择熨烫项目");
                } else {
                    ToastUtil.shortShow(this, "请选择质检项目");
                }
            }
        }
    }

    /**
     * 添加接口
     *
     * @param key 衣物编码
     */
    private void addExec(String key) {
        // The garment is registered on the server through the stage's catalogue URL. The row is
        // not added here; parseData adds it or reselects it when the REQUEST_CODE_ADD_CLEANNING
        // reply arrives.
        IdentityHashMap<String, String> paramsMap = new IdentityHashMap<>();
        paramsMap.put("token", UserCenter.getToken(this));
        String type;
        if (extraFrom == FROM_CODE) {
            type = Constants.Urls.URL_POST_DRYING_CATALOGUE;
        } else if (extraFrom == OfflineCashFragment.IRONING) {
            type = Constants.Urls.URL_POST_IRONING_CATALOGUE;
        } else {
            type = Constants.Urls.URL_POST_INSPECTION_CATALOGUE;
        }
        paramsMap.put("clothing_number", key);
        Log.e("wang", "clothing_number = " + key);
        requestHttpData(type, REQUEST_CODE_ADD_CLEANNING, FProtocol
                .HttpMethod.POST, paramsMap);
    }

    /**
     * 根据编码选中列表中的衣物
     *
     * @param key 衣物编码
     */
    private void add(String key) {
        // Ticks every row whose clothing number equals key and scrolls the list to it. The rows
        // are not redrawn here, and key must not be null because equals is called on it.
        for (int i = 0; i < results.size(); i++) {
            //查询是否存在当前衣物
            if (key.equals(results.get(i).getClothing_number())) {
                washingList.setSelection(i);
                results.get(i).isSelect = true;
            }
        }
    }

    @Override
    protected void parseData(int requestCode, final String data) {
        LogUtil.e("zhang", "data = " + data);
        // The base class handles the reply first, then this method branches on which request it
        // answers.
        super.parseData(requestCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_CLEANNING://添加接口
                Log.e("aaaaa", data);
                if (null != data) {
                    AddExecEntity addExecEntity = Parsers.getAddExecEntity
                            (data);
                    if (null != addExecEntity) {
                        int code = addExecEntity.getCode();
                        // Code 0 means the garment was newly added, code 1 means it is already in
                        // the stage, and any other code shows the server's message.
                        if (code == 0) {
                            if (addExecEntity.getResult() != null) {
                                String id = addExecEntity.getResult().getId();
                                String name = addExecEntity.getResult()
                                        .getClothing_name();
                                String clothingNumber = addExecEntity.getResult
                                        ().getClothing_number();
                                if (results != null) {
                                    LaundryEntity entity = new
                                            LaundryEntity();
                                    LaundryEntity.ResultBean resultBean = new
                                            LaundryEntity.ResultBean();
                                    resultBean.setId(id);
                                    resultBean.setClothing_name(name);
                                    resultBean.setClothing_number(clothingNumber);
                                    resultBean.setImg(addExecEntity.getResult().
                                            getImg());
                                    // A newly added garment arrives already ticked, so it can be
                                    // marked done straight away without a second tap.
                                    resultBean.isSelect = true;
                                    results.add(resultBean);
                                    llEmptyDatasWashing.setVisibility(View.GONE);
                                    rlDataListWashing.setVisibility(View.VISIBLE);
                                    // If the list was already showing, redrawing is enough. If it
                                    // was empty, the adapter was set to null by the list branch,
                                    // so a new one is built over results. That new adapter gets
                                    // only a select listener, which sets the row icon directly and
                                    // scrolls to the tapped row.
                                    if (offlineWashingAdapter != null) {
                                        offlineWashingAdapter.notifyDataSetChanged();
                                    } else {
                                    offlineWashingAdapter = new
                                            OfflineWashingAdapter(this, results);
                                    washingList.setAdapter(offlineWashingAdapter);
                                    offlineWashingAdapter.setSelectListener(new OfflineWashingAdapter.SelectWashingListener() {
                                        @Override
                                        public void onSelect(int position,
                                                             ImageView ivSelectWashing) {
                                            if (results.get(position).isSelect) {
                                                results.get(position).isSelect =
                                                        false;
                                                ivSelectWashing.setSelected
                                                        (false);
                                            } else {
                                                results.get(position).isSelect =
                                                        true;
                                                ivSelectWashing.setSelected
                                                        (true);
                                            }
                                            washingList.setSelection(position);
                                        }
                                    });
                                    }
                                    ToastUtil.shortShow(this, "添加成功");
                                }
                            }
                        } else if (code == 1) {//已经添加了
                            // For an already-added garment, only the first row with the same
                            // clothing number is ticked; the loop stops there.
                            String clothingNumber = addExecEntity.getResult
                                    ().getClothing_number();
                            for (int i = 0; i < results.size(); i++) {
                                String number = results.get(i).getClothing_number();
                                if (number.equals(clothingNumber)) {
                                    results.get(i).isSelect = true;
                                    break;
                                }
                            }
                            if (offlineWashingAdapter != null) {
                                offlineWashingAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.shortShow(this, addExecEntity.getMsg());
                        }
                    }
                }
                break;
            case REQUEST_CODE_WASHING_LIST://清洗列表接口
                if (null != data) {
                    LaundryEntity laundryEntity = Parsers.getLaundryEntity(data);
                    if (null != laundryEntity) {
                        int code = laundryEntity.getCode();
                        if (code == 0) {
                            // The parsed list replaces results, so any ticks made before the
                            // reload are lost and every row starts from what the server sent.
                            results = laundryEntity.getResult();
                            if (results != null && results.size() > 0) {
                                llEmptyDatasWashing.setVisibility(View.GONE);
                                rlDataListWashing.setVisibility(View.VISIBLE);
                                offlineWashingAdapter = new
                                        OfflineWashingAdapter(this, results);
                                washingList.setAdapter(offlineWashingAdapter);
                                offlineWashingAdapter.setEditPhotoListener(new OfflineWashingAdapter.EditPhotoListener() {
                                    private ArrayList<String> imgs;

                                    @Override
                                    public void onEditPhotoClick(final int position) {
                                        // The image list is held in a field of the listener so the
                                        // two sheet items, which run later, send the list of the
                                        // row that was tapped.
                                        imgs = (ArrayList<String>) results.get(position).getImg();
                                        ActionSheetDialog dialog = new ActionSheetDialog(OfflineWashingActivity
                                                .this).builder();
                                        // A long press or edit tap offers two choices: edit the
                                        // existing pictures in EditPhotoActivity, or add more in
                                        // AddPhotoActivity. The row's position goes with each
                                        // request so the screen knows which row it is editing.
                                        dialog.addSheetItem("编辑图片", ActionSheetDialog.SheetItemColor.Green, new
                                                ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(int which) {
                                                        Intent intent = new Intent(OfflineWashingActivity.this,
                                                                EditPhotoActivity.class);
                                                        intent.putStringArrayListExtra("item_images", imgs);
                                                        intent.putExtra("position", position);
                                                        intent.putExtra("item_id", results.get(position).getId());
                                                        startActivityForResult(intent, REQUEST_CODE_EDIT_PHOTO);
                                                    }
                                                }).addSheetItem("添加照片", ActionSheetDialog.SheetItemColor.Green, new
                                                ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(int which) {
                                                        int listSize = results.get(position).getImg().size();
                                                        // Adding is allowed only while the row has fewer
                                                        // than 12 pictures. For example, a row with 11
                                                        // pictures opens AddPhotoActivity; a row with 12
                                                        // only shows the toast.
                                                        if (listSize < 12) {
                                                            Intent intent = new Intent(OfflineWashingActivity.this,
                                                                    AddPhotoActivity.class);
                                                            intent.putExtra("item_id", results.get(position).getId());
                                                            intent.putStringArrayListExtra("imgs", imgs);
                                                            intent.putExtra("extra", FROM_CODE);
                                                            intent.putExtra("position", position);
                                                            startActivityForResult(intent, REQUEST_CODE_EDIT_ADD_PHOTO);
                                                        } else {
                                                            ToastUtil.shortShow(OfflineWashingActivity.this, "已经添加超过12张图片了。");
                                                        }
                                                    }
                                                }).show();
                                    }
                                });

                                // The plain add-photo button opens AddPhotoActivity without the
                                // existing images or the "extra" value, unlike the sheet item
                                // above.
                                offlineWashingAdapter.setAddPhotoListener(new OfflineWashingAdapter.AddPhotoListener() {
                                    @Override
                                    public void onAddPhotoClick(int position) {
                                        Intent intent = new Intent(OfflineWashingActivity.this, AddPhotoActivity.class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra
                                                ("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO);
                                    }
                                });
                                offlineWashingAdapter.setEditPositionListener(new OfflineWashingAdapter.EditPositionListener() {
                                    @Override
                                    public void onEditQuestion(int position) {

                                        // The row's stored remark is passed in so the question
                                        // screen opens with the current problem text.
                                        Intent intent = new Intent(OfflineWashingActivity.this, QuestionInfoActivity
                                                .class);
                                        intent.putExtra("item_id", results.get(position).getId());
                                        intent.putExtra("problem_data", results.get(position).getRemark());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_QUESTIONS);
                                    }

                                    @Override
                                    public void onEditColor(int position) {
                                    }

                                    @Override
                                    public void onEditAssess(int position) {
                                        // The assessment screen is started with the same request
                                        // code as the question screen and gets the row's stored
                                        // forecast value.
                                        Intent intent = new Intent(OfflineWashingActivity.this,
                                                CleanedAssessmentActivity.class);
                                        intent.putExtra("item_id",
                                                results.get(position).getId());
                                        intent.putExtra("forecast_data",
                                                results.get(position).getForecast());
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, REQUEST_CODE_QUESTIONS);
                                    }
                                });
                                offlineWashingAdapter.setShowBigPhotoListener(new OfflineWashingAdapter.ShowBigPhotoListener() {
                                    @Override
                                    public void onShowBigPhoto(int position, int imgPosition) {
                                        // Opens a full-size viewer on the row's picture list,
                                        // starting at the tapped picture's index.
                                        ArrayList<String> img = (ArrayList<String>) results.get(position).getImg();
                                        Intent intent = new Intent(OfflineWashingActivity.this, BigPhotoActivity
                                                .class);
                                        intent.putExtra("imagePosition", imgPosition);
                                        intent.putStringArrayListExtra("imagePath", img);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // An empty or missing list hides the list view, shows the empty
                                // view and drops the adapter. Later code tests the adapter for
                                // null to tell that the list is empty.
                                setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                                llEmptyDatasWashing.setVisibility(View.VISIBLE);
                                rlDataListWashing.setVisibility(View.GONE);
                                offlineWashingAdapter = null;
                            }

                        }
                        // 衣物选择
                        if (offlineWashingAdapter != null) {
                            offlineWashingAdapter.setSelectListener(new OfflineWashingAdapter.SelectWashingListener() {
                                @Override
                                public void onSelect(int position, ImageView ivSelectWashing) {
                                    if (results.get(position).isSelect) {
                                        results.get(position).isSelect = false;
                                    } else {
                                        results.get(position).isSelect = true;
                                    }
                                    offlineWashingAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // A reply that could not be parsed is shown as an empty list.
                        llEmptyDatasWashing.setVisibility(View.VISIBLE);
                        rlDataListWashing.setVisibility(View.GONE);
                        setLoadingStatus(BaseActivity.LoadingStatus.EMPTY);
                    }
                }
                break;
            case REQUEST_CODE_CLEANED_WASHING://质检 烘干 接口
                if (null != data) {
                    Log.e("abcde", data);
                    Entity entity = Parsers.getEntity(data);
                    if (entity != null) {
                        int code = entity.getCode();
                        if (code == 0) {
                            // Success shows a toast for the current stage and fetches the list
                            // again, so the rows just marked done are reloaded from the server.
                            if (extraFrom == FROM_CODE) {
                                ToastUtil.shortShow(getBaseContext(), "烘干成功");
                            } else if (extraFrom == OfflineCashFragment.IRONING) {
                                ToastUtil.shortShow(getBaseContext(), "熨烫成功");
                            } else {
                                ToastUtil.shortShow(getBaseContext(), "质检成功");
                            }
                            loadData();
                            // The select-all state is cleared so the header is unticked again,
                            // matching the freshly loaded rows, none of which is ticked.
                            isClickAll = false;
                            rlAddSelectWashing.setSelected(false);
                        } else {
                            // A failed mark-done keeps the list and the current ticks, so the
                            // operator can retry after reading the server's message.
                            ToastUtil.shortShow(this, entity.getMsg());
                        }
                    }
                }

                break;
        }
    }

}
