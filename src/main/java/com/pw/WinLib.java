package com.pw;

import android.app.Application;

import com.pw.inner.AppContext;
import com.pw.inner.ad.meta.NativeAdController;
import com.pw.inner.base.util.DebugLog;
import com.pw.us.Setting;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the PLB ad SDK: load a Setting's ad, then show it (a splash shows as soon as it loads).
 */
public class WinLib {
    public static String appId;
    public static boolean testMode;
    // Loaded ads waiting for show
    public static final Map<Setting, NativeAdController> controllers = new HashMap<>();

    public static void init(Application application, String appId, String channel) {
        // Holds the application context for the rest of the module; load and show take their
        // activity from the Setting.
        AppContext.context = application;
        WinLib.appId = appId;
    }

    public static void setDebug(boolean debug) {
        DebugLog.enabled = debug;
    }

    public static void setTestMode(boolean testMode) {
        WinLib.testMode = testMode;
    }

    public static void load(Setting setting) {
        NativeAdController controller = new NativeAdController(setting);
        // One waiting controller per Setting; loading an equal Setting again replaces the one
        // waiting.
        controllers.put(setting, controller);
        controller.load();
    }

    public static void show(Setting setting) {
        // Removed on show, so each load serves a single show. Show without a load, or a second
        // show, does nothing.
        NativeAdController controller = controllers.remove(setting);
        if (controller != null) {
            controller.show();
        }
    }
}
