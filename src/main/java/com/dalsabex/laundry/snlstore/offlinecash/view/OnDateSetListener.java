package com.dalsabex.laundry.snlstore.offlinecash.view;

/**
 * Receives the time picked in a TimePickerDialog, in milliseconds.
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
