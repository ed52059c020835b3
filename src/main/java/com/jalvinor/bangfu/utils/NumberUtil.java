package com.jalvinor.bangfu.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number display: amounts with two decimals, or without trailing zeros.
 */
public class NumberUtil {

    /**
     * "12.5" gives "12.50"; an empty value gives "0.00".
     */
    public static String formatNumber(String number) {
        // HALF_UP: "2.345" gives "2.35"; a non-numeric string throws NumberFormatException.
        return TextUtils.isEmpty(number) ? "0.00" : new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatNumber(double number) {
        // BigDecimal.valueOf goes through the double's shortest text, so 2.675 gives "2.68", not
        // "2.67".
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * "12.50" gives "12.5" and "3.00" gives "3"; an empty value gives "0".
     */
    public static String removeTrim(String number) {
        // toPlainString turns "100.00" into "100" rather than "1E+2".
        return TextUtils.isEmpty(number) ? "0" : new BigDecimal(number).stripTrailingZeros().toPlainString();
    }
}
