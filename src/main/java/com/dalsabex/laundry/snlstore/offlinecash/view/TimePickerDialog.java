package com.dalsabex.laundry.snlstore.offlinecash.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A date picker shown as a dialog; the picked day (its first millisecond) goes to the call back, or, when the
 * dialog was recreated with its screen (the call back is not kept), to that screen.
 */
public class TimePickerDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private Type type;
    private OnDateSetListener callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month, dayOfMonth);
        (callBack != null ? callBack : (OnDateSetListener) getActivity()).onDateSet(this, day.getTimeInMillis());
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
