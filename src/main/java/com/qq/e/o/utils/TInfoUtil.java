/*
 * Collects device, network and app details into one shared TInfo record that callers use as
 * request parameters. getTInfo builds the record through init on its first call, then refreshes
 * only the network type and device identifier on each later call, so every other field keeps its
 * first value for the life of the process. The identifier falls back through several sources.
 * Above Android 9 it is HXADConfig.OA_ID. Otherwise it is the telephony device ID, and failing
 * that an uppercase MD5 hex of a build-derived string, the Android ID and the Wi-Fi MAC address.
 * Whether the install counts as new is decided by a lock file in the files directory, backed by a
 * preference flag, both keyed from values read through Utils.
 */
package com.qq.e.o.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.model.TInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TInfoUtil {
    /**
     * Cached record shared by all callers; it is null until init runs, which getTInfo checks
     * before use.
     */
    public static TInfo mTInfo;

    /**
     * Returns the label the package manager shows for this app, or the fixed default text when the
     * package name is empty or the lookup throws.
     */
    public static String getAPPRealName(Context context) {
        String appname = "android_app_name";
        String packageName = context.getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            try {
                appname = context.getPackageManager().getPackageInfo(packageName, 0)
                        .applicationInfo.loadLabel(context.getPackageManager()).toString();
            } catch (Exception e) {
                return appname;
            }
        }
        return appname;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context)

    {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //需要授权
    @SuppressLint("MissingPermission")
    public static String getIMSI(Context context) {
        // Tries three sources in order and keeps the first non-empty value. First is the standard
        // subscriber ID. Next is a vendor getSubscriberIdGemini method, asked for slot 1 and then
        // slot 0. Last is a vendor MSimTelephonyManager service, asked for slot 1 and then slot 0.
        // Every failure is swallowed, so the result can be null.
        String imsi = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonyManager.getSubscriberId();
            if (TextUtils.isEmpty(imsi)) {
                // 因为每个厂商的手机的内部实现不同，都有可能修改
                Method getSimID = telephonyManager.getClass().getMethod("getSubscriberIdGemini",
                        int.class);
                if (getSimID != null) {
                    imsi = (String) getSimID.invoke(telephonyManager, 1);
                    // Slot 0 is only asked when slot 1 returned null; an empty string from slot 1
                    // is kept here and handled by the next block.
                    if (imsi == null) {
                        imsi = (String) getSimID.invoke(telephonyManager, 0);
                    }
                }
            }
        } catch (Exception | Error e) {
        }
        // Reached when the first block produced nothing or threw; this catch covers Exception
        // only, not Error.
        if (TextUtils.isEmpty(imsi)) {
            try {
                Class<?> MSimTelephonyManagerClass = Class.forName("android.telephony.MSimTelephonyManager");
                Object msim = context.getSystemService("phone_msim");
                Method getSimID = MSimTelephonyManagerClass.getMethod("getSubscriberId", int.class);
                imsi = (String) getSimID.invoke(msim, 1);
                if (TextUtils.isEmpty(imsi)) {
                    imsi = (String) getSimID.invoke(msim, 0);
                }
            } catch (Exception e) {
            }

        }
        return imsi;
    }

    /**
     * 获取网络类型
     *
     * @return 0 = 非移动、非WiFi网络
     * 1 = 2G 移动网络
     * 2 = 3G 移动网络
     * 3 = WiFi
     * 4 = 无网络或未知移动网络
     * 5 = LTE
     * 其他 = 未归类的移动网络类型原值
     */
    public static byte getNetworkType(Context context) {
        // Maps the active connection to a small code. For example, an LTE mobile link gives 5 and
        // an EDGE link gives 1, while a mobile type not listed, say 20, is returned as its own
        // value cast to a byte.
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connManager != null) {
            activeNetworkInfo = connManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                // No active connection counts as 4, the same code as an unknown mobile type.
                return 4;
            }

            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);

                if (telephonyManager == null) {
                    return 4;
                }

                int networkType = telephonyManager.getNetworkType();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        return 4;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 1;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 2;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 5;
                    default:
                        return (byte) networkType;
                }
            } else {
                // Any non-mobile transport: Wi-Fi gives 3, anything else, such as Ethernet, gives
                // 0.
                return activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ? (byte) 3 : (byte) 0;
            }
        }

        // Reached only when the connectivity service itself is unavailable.
        return 4;
    }

    public static String getPackageVersionName(Context context) {
        PackageInfo packageInfo;
        // Stays empty when the package lookup throws.
        String version = "";
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception ignored) {
        }
        return version;
    }

    public static int getPackageVersionCode(Context context) {
        PackageInfo packageInfo;
        // Stays 0 when the package lookup throws.
        int version = 0;
        try {

            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (Exception ignored) {
        }
        return version;
    }

    public static String getPesudoUniqueID() {
        // Builds a 15-character digit string: the fixed prefix 35 followed by the last decimal
        // digit of the length of each of 13 Build fields. For example, a MODEL of length 12
        // contributes 2, so devices whose field lengths match give the same value.
        String rst = "35";
        rst += Build.BOARD.length() % 10;
        rst += Build.BRAND.length() % 10;
        rst += Build.CPU_ABI.length() % 10;
        rst += Build.DEVICE.length() % 10;
        rst += Build.DISPLAY.length() % 10;
        rst += Build.HOST.length() % 10;
        rst += Build.ID.length() % 10;
        rst += Build.MANUFACTURER.length() % 10;
        rst += Build.MODEL.length() % 10;
        rst += Build.PRODUCT.length() % 10;
        rst += Build.TAGS.length() % 10;
        rst += Build.TYPE.length() % 10;
        rst += Build.USER.length() % 10;
        return rst;
    }

    /**
     * 获取手机的IMEI串号，如果取不到，则生成设备唯一标识
     */
    //需要获取phone权限
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneImei(Context context) {
        // Above API 28 the configured OA_ID is returned as is, even when empty, and the telephony
        // lookup is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return HXADConfig.OA_ID;
        }
        String imei = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                // Exceptions such as a SecurityException without the phone permission leave the
                // value empty and fall through to the fallback below.
                imei = tm.getDeviceId();

            } catch (Exception e) {
                imei = "";
            }
        }
        // A null or empty IMEI, including when no TelephonyManager exists, is replaced by the
        // hashed unique ID.
        if (imei == null || imei.equals("")) {
            imei = getUniqueID(context);
        }

        return imei;
    }

    /**
     * 获取调用API所需的设备标识参数，首次调用时初始化
     *
     * @return <b>nt:</b> 网络类型 <br>
     * <b>ei:</b> IMEI或设备标识 <br>
     * <b>si:</b> IMSI <br>
     * <b>pkg:</b> 应用包名 <br>
     * <b>ch:</b> 应用渠道号 <br>
     * <b>apv:</b> 应用版本号 (整数) <br>
     * <b>ov:</b> 安卓平台版本号 <br>
     * <b>ht:</b> 手机型号 <br>
     * <b>hm:</b> 产品名 <br>
     * <b>svm:</b> 移动SDK版本号 <br>
     * <b>isn:</b> 是否新用户 <br>
     * <b>cid:</b> 应用CID
     **/
    public static TInfo getTInfo(Context context) {
        // One-time build; the fields init sets apart from the two below are never refreshed
        // afterwards.
        if (mTInfo == null) {
            init(context);
        }
        // Network type and identifier are read again on every call so a changed connection or
        // identifier shows up in the returned record.
        mTInfo.setNt(getNetworkType(context));
        mTInfo.setEi(getPhoneImei(context));
        return mTInfo;
    }

    public static String getUniqueID(Context context) {
        //pseudoId结果为固定长度，这里不用md5都可以用
        String pseudoId = getPesudoUniqueID();
        // Joins the 15-character pseudo ID, the Android ID and the Wi-Fi MAC; a null Android ID or
        // MAC enters the string as the text null.
        String uuid = pseudoId + getAndroidID(context) + getWLANMACAddress(context);
        StringBuilder result = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(uuid.getBytes(), 0, uuid.length());
            byte[] digest = md.digest();
            for (byte b : digest) {
                // Masking gives 0..255, and values up to 15 get a leading zero so each byte is two
                // hex digits; for example 0x0A becomes 0a, and the 16-byte digest becomes 32
                // characters.
                int value = b & 0xff;
                if (value <= 0xf) {
                    result.append("0");
                }
                result.append(Integer.toHexString(value));
            }
            result = new StringBuilder(result.toString().toUpperCase());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Empty when MD5 is not available.
        return result.toString();

    }

    @SuppressLint("HardwareIds")
    public static String getWLANMACAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        return wm.getConnectionInfo().getMacAddress();
    }

    public static void init(Context context) {
        try {
            // Fills a fresh record each time it runs; getTInfo calls it when the cache is empty,
            // and calling it again replaces the cached record.
            mTInfo = new TInfo();
            mTInfo.setHm(Build.PRODUCT);
            mTInfo.setHt(Build.MODEL);
            mTInfo.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            // Fallback values used when reading the Build fields throws.
            mTInfo.setHm("");
            mTInfo.setHt("");
            mTInfo.setOv("android");
        }
        mTInfo.setCh(Utils.getString(context, "YV92X2No"));
        mTInfo.setEi(getPhoneImei(context));
        mTInfo.setNt(getNetworkType(context));
        // The package name is seeded from the context the first time and then always read back
        // from preferences, so the first stored value wins on later runs.
        String pkgName = Utils.getString(context, "YV92X2FwcF9wa2c=");
        if (TextUtils.isEmpty(pkgName)) {
            pkgName = context.getPackageName();
            Utils.setString(context, "YV92X2FwcF9wa2c=", pkgName);
        }
        ILog.i("packageName : " + pkgName);
        mTInfo.setPkg(pkgName);
        mTInfo.setApv(getPackageVersionCode(context) + "");
        mTInfo.setSvm("10.4.3");
        mTInfo.setSi(getIMSI(context));
        // isNewUser creates its lock file during this call, so for a given key only the first init
        // reports 1.
        mTInfo.setIsn(isNewUser(context) ? "1" : "0");
        mTInfo.setCid(Utils.getString(context, "YV92X2Nw"));
    }

    public static boolean isNewUser(Context context) {
        // The key is the stored package name, CID and channel joined by underscores, e.g.
        // pkg_cid_ch; missing preferences give empty parts such as __.
        String userKey = Utils.getString(context, "YV92X2FwcF9wa2c=") + "_" + Utils.getString(context, "YV92X2Nw") + "_" + Utils.getString(context, "YV92X2No");
        File newUserLockFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "sys_" + userKey + ".lock");
        boolean flag = false;
        // Only a successful creation counts as new; an existing file means false, and
        // createNewFile also returns false if the file appears in between.
        if (!newUserLockFile.exists()) {
            try {
                flag = newUserLockFile.createNewFile();
            } catch (IOException e) {
                // When the file cannot be created, a preference flag under the same key decides
                // instead.
                flag = isNewUser(context, userKey);
                e.printStackTrace();
            }
        } else {
            flag = false;
        }
        ILog.i("isNewUser: " + flag);
        return flag;
    }

    public static boolean isNewUser(Context context, String key) {
        // The first call for a key stores true and reports a new user; every later call for that
        // key reports false.
        if (Utils.getBoolean(context, key)) {
            return false;
        } else {
            Utils.setBoolean(context, key, true);
            return true;
        }
    }
}
