package com.dalsabex.laundry.snlstore.offlinecash.view;

/**
 * What a TimePickerDialog lets the user pick.
 */
public enum Type {
    YEAR_MONTH_DAY
}
