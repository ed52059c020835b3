package com.qq.e.o.utils;

import android.util.Log;

/**
 * SDK 日志，bEnableLog 为 false 时不输出
 */
public class ILog {
    public static final String TAG = "HXSDK";
    public static boolean bEnableLog = true;

    public static void e(String msg) {
        if (bEnableLog) Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        if (bEnableLog) Log.e(TAG, msg, tr);
    }

    public static void i(String msg) {
        if (bEnableLog) Log.i(TAG, msg);
    }

    public static void w(String msg) {
        if (bEnableLog) Log.w(TAG, msg);
    }

    public static void p(Throwable tr) {
        if (bEnableLog) Log.e(TAG, "", tr);
    }
}
