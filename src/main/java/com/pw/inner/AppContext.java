package com.pw.inner;

import android.content.Context;

/**
 * The application context WinLib.init was given.
 */
public class AppContext {
    /**
     * Null until WinLib.init runs.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    // The same context under the other name the module calls
    public static Context getInstance() {
        return context;
    }
}
