package com.dalsabex.laundry.snlstore.util;

import java.util.Locale;

public class CommonTools {

    /**
     * An amount in fen written in yuan with two decimals.
     */
    public static String formatMoney(int fen) {
        return String.format(Locale.US, "%.2f", fen / 100.0);
    }
}
