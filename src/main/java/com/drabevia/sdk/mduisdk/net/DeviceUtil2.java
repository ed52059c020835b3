/*
 * Static helpers that read device facts from system settings, system services, display metrics and
 * Build. Each one takes what it needs from the context and keeps no state.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device facts the module sends with its requests.
 */
public class DeviceUtil2 {

    public static String getDeviceId(Context context) {
        // ANDROID_ID from Settings.Secure. On Android 8 and later it differs per app signing key
        // and per user, and it changes on a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // The module sends the same id as "imei" and "vimie"
    public static String getImei(Context context) {
        return getDeviceId(context);
    }

    public static String getVimie(Context context) {
        return getDeviceId(context);
    }

    public static int getBrightness(Context context) {
        // Screen brightness from system settings, or 0 when the setting is missing; usually 0 to
        // 255.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    // -1 when there is no active network
    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns ConnectivityManager type constants, e.g. TYPE_MOBILE 0 or TYPE_WIFI 1.
        return info == null ? -1 : info.getType();
    }

    // The SIM operator code (MCC+MNC), "" without a SIM
    public static String getOperatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperator();
    }

    /**
     * Pixels for the current configuration, so width and height swap when the screen rotates.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Density scale, 1.0 at 160 dpi; e.g. 3.0 at 480 dpi.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getUserAgent(Context context) {
        // The VM's http.agent property, not the WebView's user agent. It is null if the property
        // is unset.
        return System.getProperty("http.agent");
    }

    public static String getVendor() {
        return Build.MANUFACTURER;
    }
}
