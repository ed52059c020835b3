/*
 * Static helpers used across the package. They cover a preference store with typed get and set
 * pairs, resource lookup by name, MD5 and Base64 string helpers, and reflective reads of
 * R$styleable fields. Other helpers detect optional ad libraries on the classpath and launch
 * ADActivity with a Bundle naming the delegate it should host. Preference getters return fixed
 * defaults (false, 0 or an empty string) for missing keys, and setters write asynchronously
 * through apply.
 */
package com.qq.e.o.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.qq.e.o.simpl.ADActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Utils {

    /**
     * Lowercase digits indexed by nibble value for byteArrayToHexString.
     */
    public static final String[] hexDigits = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    };

    /**
     * Two-decimal pattern used by getDownloadPerSize, so whole numbers still print as 1.00.
     */
    public static final DecimalFormat DF = new DecimalFormat("0.00");

    /**
     * These keys are what startActivity hands to ADActivity; renaming one here must be matched
     * wherever the extras are read.
     */
    public static Bundle buildBundle(String delegateName, int sdkType, int adType, String appid, String posid) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_delegate_name", delegateName);
        bundle.putInt("sdk_type", sdkType);
        bundle.putInt("ad_type", adType);
        bundle.putString("app_id", appid);
        bundle.putString("pos_id", posid);
        return bundle;
    }

    public static String byteArrayToHexString(byte[] b) {
        StringBuilder resultSb = new StringBuilder();
        for (byte aB : b) {
            int n = aB;
            // Adding 256 maps a negative byte to 0..255, e.g. -1 becomes 255, which prints as ff.
            if (n < 0)
                n += 256;
            int d1 = n / 16;
            int d2 = n % 16;
            resultSb.append(hexDigits[d1]);
            resultSb.append(hexDigits[d2]);
        }
        return resultSb.toString();
    }

    /**
     * Probes eight optional classes by name and builds a capability string. It starts with 1 and
     * appends #code for each class found; with only the first two present the result is 1#0#2. The
     * single-argument Class.forName also runs each found class's static initializer.
     */
    public static String cap() {
        int gdt_cap, baidu_cap, bytedance_cap, oneway_cap, sigmob_cap, jyson_cap, hyadx_cap,
                plb_cap;
        try {
            Class.forName("com.qq.e.ads.splash.SplashAD");
            gdt_cap = 1;
        } catch (Exception e) {
            ILog.e("GDT SDK not found");
            gdt_cap = 0;
        }
        try {
            Class.forName("com.baidu.mobads.AdSettings");
            baidu_cap = 1;
        } catch (Exception e) {
            ILog.e("baidu SDK not found");
            baidu_cap = 0;
        }
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdManager");
            bytedance_cap = 1;
        } catch (Exception e) {
            ILog.e("bytedance SDK not found");
            bytedance_cap = 0;
        }
        try {
            Class.forName("mobi.oneway.export.Ad.OnewaySdk");
            oneway_cap = 1;
        } catch (Exception e) {
            ILog.e("Oneway Sdk not found");
            oneway_cap = 0;
        }
        try {
            Class.forName("com.sigmob.windad.WindAds");
            sigmob_cap = 1;
        } catch (Exception e) {
            ILog.e("sigmob SDK not found");
            sigmob_cap = 0;
        }
        try {
            Class.forName("cn.imeiadx.jsdk.jy.mob.JyAdView");
            jyson_cap = 1;
        } catch (Exception e) {
            ILog.e("JT SDK not found");
            jyson_cap = 0;
        }
        try {
            Class.forName("com.hytt.hyadxopensdk.HyAdXOpenSdk");
            hyadx_cap = 1;
        } catch (Exception e) {
            ILog.e("HYADX SDK not found");
            hyadx_cap = 0;
        }
        try {
            Class.forName("com.pw.WinLib");
            plb_cap = 1;
        } catch (Exception e) {
            ILog.e("plb SDK not found");
            plb_cap = 0;
        }
        String cap = "1";
        // The codes are fixed per probe and not consecutive, so any reader of this string relies
        // on these exact numbers.
        if (1 == gdt_cap) cap += "#0";
        if (1 == baidu_cap) cap += "#2";
        if (1 == bytedance_cap) cap += "#3";
        if (1 == oneway_cap) cap += "#5";
        if (1 == sigmob_cap) cap += "#6";
        if (1 == jyson_cap) cap += "#11";
        if (1 == hyadx_cap) cap += "#14";
        if (1 == plb_cap) cap += "#15";
        ILog.i("cap : " + cap);
        return cap;
    }

    /**
     * Returns the lowercase 32-character MD5 hex of the UTF-8 bytes, or the input unchanged if
     * hashing throws.
     */
    public static String encode(String origin) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            origin = byteArrayToHexString(md.digest(origin.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception ignored) {
        }
        return origin;
    }

    /**
     * Keeps up to two decimals and drops trailing zeros, e.g. 3.10 gives 3.1 and 2.0 gives 2; the
     * separator follows the default locale.
     */
    public static String formatDouble(Double number) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    public static boolean getBoolean(Context context, String key) {
        return getSP(context).getBoolean(key, false);
    }

    public static String getCPUABI() {
        // Before API 21 the single CPU_ABI field is used; from 21 the first, most preferred entry
        // of SUPPORTED_ABIS.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Build.CPU_ABI;
        } else {
            return Build.SUPPORTED_ABIS[0];
        }
    }

    public static int getColorByName(Context context, String colorName) {
        return getIdByName(context, colorName, "color");
    }

    public static int getDrawableByName(Context context, String drawableName) {
        return getIdByName(context, drawableName, "drawable");
    }

    /**
     * Searches the app's own package; getIdentifier returns 0 when nothing matches, and every
     * typed wrapper passes that 0 on.
     */
    public static int getIdByName(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getInt(Context context, String key) {
        return getSP(context).getInt(key, 0);
    }

    public static int getLayoutByName(Context context, String layoutName) {
        return getIdByName(context, layoutName, "layout");
    }

    public static long getLong(Context context, String key) {
        return getSP(context).getLong(key, 0);
    }

    public static int getMipMapByName(Context context, String mipmapName) {
        return getIdByName(context, mipmapName, "mipmap");
    }

    public static int getStringByName(Context context, String stringName) {
        return getIdByName(context, stringName, "string");
    }

    public static int getStyleByName(Context context, String styleName) {
        return getIdByName(context, styleName, "style");
    }

    public static String getString(Context context, String key) {
        return getSP(context).getString(key, "");
    }

    /**
     * Every typed getter and setter goes through this one private preference file, opened from the
     * application context.
     */
    public static SharedPreferences getSP(Context context) {
        return context.getApplicationContext().getSharedPreferences("YV92X2dkdF9jb25maWc=", Context.MODE_PRIVATE);
    }

    /**
     * Base64-decodes and builds the String with the platform default charset; the two-argument
     * getString reads preferences instead.
     */
    public static String getString(String content) {
        String valueAfterB64 = new String(Base64.decode(content, Base64.DEFAULT));
        return valueAfterB64;
    }

    public static String setString(String normal) {
        // DEFAULT flags wrap long output and end it with a newline, so the result carries a
        // trailing line break.
        String valueAfterB64 = new String(Base64.encode(normal.getBytes(), Base64.DEFAULT));
        return valueAfterB64;
    }

    public static int getIdByName(Context context, String idName) {
        return getIdByName(context, idName, "id");
    }

    public static String getUuid() {
        return UUID.randomUUID().toString();
    }

    public static File getDownloadFile(String downloadAddress, String name) {
        // The two strings are joined directly, so downloadAddress needs its own trailing
        // separator; the result is null when the file does not exist.
        File file = new File(downloadAddress + name);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static String getDownloadPerSize(long downloadSize, long totalSize) {
        //byte  --> m
        float downloadedMb = downloadSize / (float) (1024 * 1024);
        float totalMb = totalSize / (float) (1024 * 1024);
        //1.00M/4.00M
        return DF.format(downloadedMb) + "M" + "/" + DF.format(totalMb) + "M";
    }

    public static String getPackageName(Context context, String filePath) {
        PackageManager packageManager = context.getPackageManager();
        // Reads the package name from an APK on disk without installing it; null when the archive
        // cannot be parsed.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            return packageInfo.packageName;
        }
        return null;
    }

    public static int getStyleableFieldId(String rClassName, String styleableName, String attr) {
        // Finds the nested class named styleable inside rClassName.R and reads the static int
        // named styleableName_attr, e.g. MyView and color read MyView_color. Any throwable or a
        // missing field yields 0.
        String fieldName = styleableName + "_" + attr;
        Class rClass;
        try {
            rClass = Class.forName(rClassName + ".R");
            Class[] classes = rClass.getClasses();
            Class styleableClass = null;
            for (Class cls : classes) {
                if (cls.getSimpleName().equals("styleable")) {
                    styleableClass = cls;
                    break;
                }
            }
            if (styleableClass != null) {
                Field[] fields = styleableClass.getFields();
                for (Field field : fields) {
                    if (field.getName().equals(fieldName)) {
                        return (Integer) field.get(null);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int[] getStyleableIntArray(String rClassName, String field) {
        Class rClass;
        try {
            // Goes to R$styleable directly and returns the named int[] attribute set, or null when
            // it is not found or reflection throws.
            rClass = Class.forName(rClassName + ".R$styleable");
            Field[] fields = rClass.getFields();
            for (Field styleableField : fields) {
                if (styleableField.getName().equals(field)) {
                    return (int[]) styleableField.get(null);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Calls areNotificationsEnabledForPackage on the notification service through reflection,
     * passing the app's package and uid; any failure reports true.
     */
    public static boolean isEnableV26Notification(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Method getServiceMethod = notificationManager.getClass().getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            Object notificationService = getServiceMethod.invoke(notificationManager);
            Method areEnabledMethod = notificationService.getClass()
                    .getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
            areEnabledMethod.setAccessible(true);
            return (Boolean) areEnabledMethod.invoke(notificationService, pkg, uid);
        } catch (Exception ignored) {
            return true;
        }
    }

    public static boolean hasSO(Context context) {
        try {
            // Opens the installed APK as a zip and checks for the named native library under lib/
            // plus the primary ABI; an I/O error counts as absent.
            ApplicationInfo info = context.getApplicationInfo();
            File file = new File(info.sourceDir);

            ZipFile zipFile = new ZipFile(file);
            ZipEntry entry = zipFile.getEntry("lib/" + getCPUABI() + "/lib39285EFA.so");
            if (entry == null) {
                ILog.e("lib39285EFA.so not found");
                return false;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String hidePhoneNumber(String phoneNumber) {
        if (isPhoneNumber(phoneNumber)) {
            // Masks the middle four digits of an accepted 11-digit number, e.g. 13812345678
            // becomes 138****5678; any other input becomes five asterisks.
            return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "*****";
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        // Whole-string match: a three-digit prefix from the listed set followed by exactly eight
        // more digits, 11 in total.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 在内置WebView中打开地址
     */
    public static void openDestUrlWebView(Context context, String destUrl) {
        ILog.e("---------------openDestUrlWebView--------------");
        if (context == null || TextUtils.isEmpty(destUrl)) {
            ILog.e(String.format(Locale.getDefault(), "open browser with error params,context=%s url=%s", context, destUrl));
            return;
        }
        // The URL travels in the appId slot with delegate wv_splash, and sdkType and adType are 0;
        // a null context or empty URL only logs.
        startActivity(context, "wv_splash", 0, 0, destUrl, null);
    }

    public static boolean queryIntent(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
            // True when at least one activity resolves the intent under default-category matching.
            List<?> list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return !list.isEmpty();
        }
        return false;
    }

    public static void setBoolean(Context context, String key, boolean v) {
        // Writes asynchronously with apply, like the other setters here.
        getSP(context).edit().putBoolean(key, v).apply();
    }

    public static void setInt(Context context, String key, int v) {
        getSP(context).edit().putInt(key, v).apply();
    }

    public static void setLong(Context context, String key, long v) {
        getSP(context).edit().putLong(key, v).apply();
    }

    public static File setNewFileName(String filePath, String oldText, String newText) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        // Replaces every occurrence of oldText anywhere in the path, directories included. It
        // returns the renamed file, the original when renaming fails, or null when the source is
        // missing.
        String newfilepath = filePath.replace(oldText, newText);
        ILog.i("newfilepath : " + newfilepath);
        File nfile = new File(newfilepath);
        return file.renameTo(nfile) ? nfile : file;

    }

    public static void setString(Context context, String key, String v) {
        getSP(context).edit().putString(key, v).apply();
    }

    public static void startActivity(Context context, String delegateName, int sdkType, int adType, String appId, String posId) {
        startActivity(context, delegateName, sdkType, adType, appId, posId, null);
    }

    /**
     * Same digest as encode, but returns null rather than the input when MD5 is unavailable.
     */
    public static String stringToMD5(String str) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            int i = (b & 0xFF);
            if (i < 0x10) hex.append('0');
            hex.append(Integer.toHexString(i));
        }
        return hex.toString();
    }

    public static void startActivity(Context context, String delegateName, int sdkType, int adType, String appId, String posId,
            Parcelable parcelable) {
        // An empty delegate name only logs. For wv_splash, removeAllActivities is called with that
        // name before the foreground check. A new ADActivity starts only when none is in the
        // foreground, so a call while one is showing does nothing. NEW_TASK lets a non-Activity
        // context start it, and the optional parcelable travels under p_obj.
        if (TextUtils.isEmpty(delegateName)) {
            ILog.e("delegateName is null cased by adType error");
            return;
        }
        if ("wv_splash".equals(delegateName)) {
            ActivityManager.removeAllActivities(delegateName);
        }
        if (!ActivityManager.isActivityForeground(ADActivity.class)) {
            Intent intent = new Intent(context, ADActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = buildBundle(delegateName, sdkType, adType, appId, posId);
            if (parcelable != null) {
                bundle.putParcelable("p_obj", parcelable);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
