/*
 * Every method writes one line to the debug log, built from a few of its arguments.
 * reportTaskState forwards to the four-argument report. The two coin-task methods print the same
 * line shape, as do the two download-record methods, each pair differing only in which id and app
 * field it prints.
 */
package com.pw.inner.base;

import android.content.Context;

import com.pw.inner.base.util.DebugLog;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.CoinTask;

/**
 * Reports an ad's download, install and activation steps and the coin task tied to it (the video
 * path and the native path each have their own names). The report server is not part of this app,
 * so the reports go to the debug log.
 */
public class ActionReporter {

    /**
     * The line reads "action <action>/<state> <url>"; for example, action 3 with state 1 gives
     * "action 3/1" followed by the address.
     */
    public static void report(String url, int action, int state, Object callback) {
        DebugLog.info("action " + action + "/" + state + " " + url);
    }

    /**
     * Gives the same line as report, with taskKey in the address position.
     */
    public static void reportTaskState(String taskKey, int action, int state, Object callback) {
        report(taskKey, action, state, callback);
    }

    /**
     * Prints state, adId, appName, placementId and the CoinTask's string form; a null CoinTask
     * prints as "null".
     */
    public static void report(AdMetaInfo info, CoinTask coinTask, String adId, String slotKey, String appName,
                              String tag, String extra, int state, int retry, int slotType, String slotId,
                              String placementId, String adType, int bidPrice, String adTypeCode,
                              String sourceLabel, int kind, Object callback) {
        DebugLog.info("coin task " + state + " " + adId + " " + appName + " " + placementId + " " + coinTask);
    }

    /**
     * Same "coin task" line as the overload above, with uniqueKey and pkg in place of adId and
     * appName.
     */
    public static void reportCoinTask(AdMetaInfo info, CoinTask coinTask, String userId, String token, String deviceId,
                                      String pkg, String path, int state, int retry, int platform, String appId,
                                      String placementId, String adType, int position, String uniqueKey,
                                      String rewardInfo, int kind, Object callback) {
        DebugLog.info("coin task " + state + " " + uniqueKey + " " + pkg + " " + placementId + " " + coinTask);
    }

    /**
     * Logs under the "downloaded" prefix with appName, adId, tag and the coin task.
     */
    public static void report(Context context, int sourceType, int adType, String tag, String adId, String slotKey,
                              String appName, String extra, String pageKey, String extraData, AdMetaInfo info,
                              CoinTask coinTask) {
        DebugLog.info("downloaded " + appName + " " + adId + " " + tag + " " + coinTask);
    }

    /**
     * Shares the "downloaded" prefix but prints pkg and title, so lines from both record methods
     * can be told apart only by content.
     */
    public static void recordDownloadedApp(Context context, int platform, int adType, String pkg, String userId,
                                           String token, String deviceId, String imageUrl, String title,
                                           String description, AdMetaInfo info, CoinTask coinTask) {
        DebugLog.info("downloaded " + pkg + " " + title + " " + coinTask);
    }
}
