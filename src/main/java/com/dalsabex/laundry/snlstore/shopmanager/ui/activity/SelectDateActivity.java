/*
 * Lets the user pick a start day and an end day for a query range, and returns them to the caller.
 * The launching intent supplies the initial start and end text. Tapping either row opens one
 * shared year-month-day picker, and onDateSet chooses which field to fill from two flags that are
 * set just before the picker is shown. A pick later than now, or an end before the start, only
 * shows a toast. Tapping finish writes both texts back into the same intent and closes with result
 * code 1.
 */
package com.dalsabex.laundry.snlstore.shopmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.offlinecash.view.OnDateSetListener;
import com.dalsabex.laundry.snlstore.offlinecash.view.TimePickerDialog;
import com.dalsabex.laundry.snlstore.offlinecash.view.Type;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectDateActivity extends ToolBarActivity implements View.OnClickListener, OnDateSetListener {

    @ViewInject(R.id.lin_selectdate_finish)
    LinearLayout lin_selectdate_finish;

    @ViewInject(R.id.lin_select_date_start)
    LinearLayout lin_select_date_start;

    @ViewInject(R.id.tv_select_date_start)
    TextView tv_select_date_start;

    @ViewInject(R.id.lin_select_date_end)
    LinearLayout lin_select_date_end;

    @ViewInject(R.id.tv_select_date_end)
    TextView tv_select_date_end;

    TimePickerDialog mDialogYearMonthDay;
    /**
     * Used by getDateToString; its zero-padded, fixed-width output is what lets onDateSet compare
     * days as plain strings.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    Intent intent;
    private String startTime;
    private String endTime;
    /**
     * At most one of these two flags is true while the picker is open; onDateSet reads them to
     * choose the target field and clears them after handling a pick.
     */
    private boolean isClickStartTime = false;
    private boolean isClickEndTime = false;
    private long selectStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date);
        ViewInjectUtils.inject(this);
        initView();
        if (savedInstanceState != null) {//重建后, 恢复的日期框仍在选开始或结束时间
            isClickStartTime = savedInstanceState.getBoolean("isClickStartTime");
            isClickEndTime = savedInstanceState.getBoolean("isClickEndTime");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flags are plain fields, so without saving them both would be false after recreation
        // and onDateSet would ignore the date picked.
        outState.putBoolean("isClickStartTime", isClickStartTime);
        outState.putBoolean("isClickEndTime", isClickEndTime);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        setCenterTitle("选择时间");
        lin_selectdate_finish.setOnClickListener(this);
        lin_select_date_start.setOnClickListener(this);
        lin_select_date_end.setOnClickListener(this);

        // The launching intent is kept so that finish can send it back as the result, with start
        // and end overwritten.
        intent = getIntent();
        String start = intent.getStringExtra("start");
        String end = intent.getStringExtra("end");
        tv_select_date_start.setText(start);
        tv_select_date_end.setText(end);

        // One dialog instance serves both rows; the activity is the callback, so every pick
        // arrives in onDateSet.
        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();
    }

    private String getTodayTime(int d) {
        Calendar c = Calendar.getInstance();

        c.add(Calendar.DATE, d);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = dft.format(c.getTime());
        return startDate;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_selectdate_finish://完成

                intent.putExtra("start", tv_select_date_start.getText().toString().trim());
                intent.putExtra("end", tv_select_date_end.getText().toString().trim());

                // Result code 1 is used rather than RESULT_OK, so the caller must test for 1 to
                // read the start and end extras.
                setResult(1, intent);
                finish();
                break;

            case R.id.lin_select_date_end://选择结束时间
                isClickEndTime = true;
                isClickStartTime = false;
                // The flags are set before the dialog is shown so the coming pick is routed to the
                // end field.
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.lin_select_date_start://选择开始时间
                isClickStartTime = true;
                isClickEndTime = false;
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        // The current time is read when the callback runs; a pick is accepted only if it lies
        // strictly before this instant.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        Log.e("aaaa", timeInMillis + "");
        if (isClickStartTime) {

            selectStartTime = millseconds;
            if (timeInMillis > selectStartTime) {
                startTime = getDateToString(selectStartTime);
                tv_select_date_start.setText(startTime);
            } else {
                ToastUtil.shortShow(this, "选择时间不能超过当前时间");
            }
            // Clearing the flag stops a later pick from being applied to the start field again.
            isClickStartTime = false;
        }

        if (isClickEndTime) {
            if (timeInMillis > millseconds) {
                // Both sides are yyyy-MM-dd strings, so string order matches day order; an end on
                // the same day as the start compares as 0 and is accepted. The start text may come
                // from the intent extra, so it must use the same format.
                if (getDateToString(millseconds).compareTo(tv_select_date_start.getText().toString().trim()) >= 0) {
                    endTime = getDateToString(millseconds);
                    tv_select_date_end.setText(endTime);

                } else {
                    ToastUtil.shortShow(this, "选择时间不能大于开始时间");
                }
            } else {
                ToastUtil.shortShow(this, "选择时间不能超过当前时间");
            }
            isClickEndTime = false;
        }

    }

    /**
     * Formats epoch milliseconds in the device's default time zone, so the day shown for a given
     * instant depends on that zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

}
