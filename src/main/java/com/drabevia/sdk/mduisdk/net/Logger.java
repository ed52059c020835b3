/*
 * Static logging used across the SDK. When AdManager.logEnabled is on, each call goes to logcat,
 * filtered by logLevel. When fileLogEnabled is also on, the call is appended to an hourly text
 * file under logDir. Separately from those switches, once context is set, a message whose tag
 * matches the dump tags stored in preferences is sent as a GET request to the stored dump URL.
 * That request carries channel, user, device and SDK version parameters, and those IDs are read
 * once and cached in static fields.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.CommonCallBack;
import com.drabevia.sdk.mduisdk.EventCodes;
import com.drabevia.sdk.mduisdk.url.UrlBuilder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Logger工具
 */
public class Logger {
    public static Boolean remoteEnabled = true;
    public static Boolean fileLogEnabled = true;
    /**
     * 'v' passes every type at its own logcat priority. A type the level does not admit is still
     * written, but through Log.v; for example, with logLevel 'w' an error goes out as verbose.
     */
    public static char logLevel = 'v';
    public static String logDir = "/sdcard/mdsdk/log";
    public static int logIndex = 0;
    public static String logFileName = "Log.txt";
    /**
     * sdf stamps each line. sdf2 forms the file-name prefix, so a new file starts each hour.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdf2 = new SimpleDateFormat(
            "yyyy-MM-dd_HH");
    /**
     * Stays null until set elsewhere, and while it is null the remote dump is skipped.
     */
    public static Context context;
    public static String deviceImei;
    public static String userId;
    public static String channelId;

    public static void info(final String tag, final String message) {
        Logger.log(tag, message, 'i');
    }

    public static void log(final String tag, final String message,
                            final char type) {
        if (AdManager.logEnabled) {
            if ('e' == type
                    && ('e' == logLevel || 'v' == logLevel)) {
                Log.e(tag, message);
            } else if ('w' == type
                    && ('w' == logLevel || 'v' == logLevel)) {
                Log.w(tag, message);
            } else if ('d' == type
                    && ('d' == logLevel || 'v' == logLevel)) {
                Log.d(tag, message);
            } else if ('i' == type) {
                if ('d' == logLevel || 'v' == logLevel) {
                    Log.i(tag, message);
                } else {
                    Log.v(tag, message);
                }
            } else {
                Log.v(tag, message);
            }
            // 写入本地文件
            if (fileLogEnabled) {
                try {
                    writeFile(String.valueOf(type), tag, message);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The remote dump runs even when AdManager.logEnabled is off.
        if (context == null) return;
        String dumpTag = PrefsHelper.getInstance(context).getString(EventCodes.LOG_DUMP_TAGS);
        String dumpUrl = PrefsHelper.getInstance(context).getString(EventCodes.LOG_DUMP_URL);
        if (TextUtils.isEmpty(dumpTag))
            return;
        // contains is a substring test on the stored string. For example, stored "net,ad" matches
        // the tag "ad"; "*" matches every tag.
        if (!dumpTag.contains(tag) && !dumpTag.equals("*"))
            return;
        if (TextUtils.isEmpty(dumpUrl))
            return;
        if (TextUtils.isEmpty(channelId)) {
            channelId = PrefsHelper.getInstance(context).getString(EventCodes.CID);
        }
        if (TextUtils.isEmpty(userId)) {
            userId = PrefsHelper.getInstance(context).getString(EventCodes.CUID);
        }
        if (TextUtils.isEmpty(deviceImei)) {
            deviceImei = DeviceUtil2.getImei(context);
        }
        // dumpUrl must already carry a query string, since parameters are joined with "&". Only
        // the message is URL-encoded; the tag and IDs are appended as they are.
        String url = dumpUrl + "&cid=" + channelId;
        url += "&cuid=" + userId;
        url += "&imei=" + deviceImei;
        url += "&sdkversion=" + AdManager.sdkVersion;
        url += "&tag=" + tag;
        url += "&msg=" + URLEncoder.encode(message);
        // The request is fire-and-forget: both callbacks ignore the result.
        HttpsUtils.httpGetSilent(url, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public static void writeFile(String cat, String tag, String msg) {

        final Date date = new Date();
        final String fileStamp = sdf2.format(date);
        final String timeStamp = sdf.format(date);

        final String logContent = timeStamp + "    " + cat + "    " + tag
                + "    " + msg;

        // The return value is discarded; the directory actually used comes from logDir.
        Environment.getExternalStorageDirectory();
        final File dir = new File(logDir);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Each hour gets one file, named by the sdf2 stamp followed by logFileName.
        final File f = new File(dir.toString(), fileStamp + logFileName);

        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (final Exception e) {
            }
        }

        try {
            // The file is opened in append mode. Each line holds the time, type letter, tag and
            // message, separated by four spaces.
            final FileWriter fb = new FileWriter(f, true);
            final BufferedWriter bw = new BufferedWriter(fb);
            bw.write(logContent);
            bw.newLine();
            bw.close();
            fb.close();
        } catch (final IOException e) {
            e.printStackTrace();
        }

    }

    public static void verbose(final String tag, final String message) {
        Logger.log(tag, message, 'v');
    }

    public static void warn(final String tag, final String message) {
        Logger.log(tag, message, 'w');
    }

    public static void error(final String tag, final String message) {
        Logger.log(tag, message, 'e');
    }

    public static void debug(final String tag, final String message) {
        Logger.log(tag, message, 'd');
    }

    /**
     * Logs at debug level only while UrlBuilder.enabled is true.
     */
    public static void debugIfEnabled(final String tag, final String message) {
        if (UrlBuilder.enabled) {
            Logger.log(tag, message, 'd');
        }

    }

}
