package com.dalsabex.laundry.snlstore.util;

import java.math.BigDecimal;

public class DoubleTwoUtils {

    /**
     * The amount rounded half up to two decimals (fen).
     */
    public static double doubletwo(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
