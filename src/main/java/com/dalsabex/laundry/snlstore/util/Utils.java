package com.dalsabex.laundry.snlstore.util;

import android.os.SystemClock;

public class Utils {

    private static final long MIN_CLICK_DELAY = 1000;
    private static long lastClickTime;

    /**
     * False for a click that follows the last accepted one within a second, so a double tap pays once.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
