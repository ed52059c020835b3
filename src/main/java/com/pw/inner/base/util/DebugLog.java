/*
 * Writes debug messages to the Android log under one fixed tag, but only while the static enabled
 * flag is true. error, info and warn map to the matching log levels, and the other methods have
 * empty bodies.
 */
package com.pw.inner.base.util;

import android.util.Log;

/**
 * 日志打印
 */
public class DebugLog {
    public static boolean enabled;

    public static void logEmpty() {
    }

    public static void logThrowable(Throwable throwable) {
    }

    public static void logMessage(String message) {
    }

    public static void logPair(String key, String value) {
    }

    public static void error(String message) {
        if (!enabled) {
            return;
        }
        Log.e("winss_debug", message);
    }

    public static void info(String message) {
        if (!enabled) {
            return;
        }
        Log.i("winss_debug", message);
    }

    public static void warn(String message) {
        if (!enabled) {
            return;
        }
        Log.w("winss_debug", message);
    }
}
