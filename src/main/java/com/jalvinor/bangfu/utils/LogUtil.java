package com.jalvinor.bangfu.utils;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public class LogUtil {

    public static void d(String msg) {
        // String.valueOf makes a null message log as "null".
        Log.d("bangfu", String.valueOf(msg));
    }
}
