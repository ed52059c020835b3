/*
 * Extracts an app package name, an app name and an ad kind from a reward video ad, and caches the
 * result for each ad object. cacheRewardInfo parses the ad by reading private fields down to a
 * JSON object, then stores the result in a static map keyed by the ad's identity hash code. The
 * getters look up that entry later. They return empty strings or 0 when the object is not a reward
 * video or was never cached, so cacheRewardInfo must run first for them to give real values.
 */
package com.pw.inner.ad.meta;

import android.text.TextUtils;

import com.pw.inner.base.util.DebugLog;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RewardInfoCache {

    /**
     * Static map shared by all callers; entries are only ever added, by cacheRewardInfo.
     */
    public static final Map<Integer, RewardInfo> infoById = new HashMap<>();

    /**
     * Both -1 and an unknown id give null.
     */
    public static RewardInfo getInfoById(int id) {
        if (id == -1) {
            return null;
        }
        if (infoById.containsKey(id)) {
            return infoById.get(id);
        }
        return null;
    }

    /**
     * Returns null when the ad is null, when the last field is not a JSONObject, or when any
     * reflective step throws. A null link in the chain raises a NullPointerException on getClass,
     * which is caught below.
     */
    public static RewardInfo parseRewardInfo(RewardVideo rewardVideo) {
        if (rewardVideo == null) {
            return null;
        }

        // These defaults survive when the JSON lacks the keys: empty names, and type 0 when there
        // is no ext object.
        String packageName = "";
        String appName = "";
        int rewardType = 0;

        try {
            Field field = RewardVideo.class.getDeclaredField("kk");
            field.setAccessible(true);
            Object adData = field.get(rewardVideo);

            field = adData.getClass().getDeclaredField("c");
            field.setAccessible(true);
            Object adBean = field.get(adData);

            field = adBean.getClass().getDeclaredField("a");
            field.setAccessible(true);
            Object adProduct = field.get(adBean);

            field = adProduct.getClass().getDeclaredField("g");
            field.setAccessible(true);
            Object adLocal = field.get(adProduct);

            if (adLocal instanceof JSONObject) {
                JSONObject oldLocal = (JSONObject) adLocal;
                JSONObject oldExt = oldLocal.optJSONObject("ext");
                if (oldExt != null) {
                    // Package name sources in priority order are packagename, then pkg_name, then
                    // the first non-empty aid among the alist entries; optString yields an empty
                    // string for a missing key.
                    packageName = oldExt.optString("packagename");
                    if(TextUtils.isEmpty(packageName)) {
                        packageName = oldExt.optString("pkg_name");
                    }

                    if(TextUtils.isEmpty(packageName)){
                        JSONObject oldJsonAlist = oldExt.optJSONObject("alist");
                        if(oldJsonAlist != null){
                            // The loop stops at the first non-empty aid. For an entry that is not
                            // an object, optJSONObject returns null, so the call throws; the
                            // exception is logged and the next key is tried.
                            Iterator i = oldJsonAlist.keys();
                            for (; i.hasNext(); ) {
                                String key = (String) i.next();
                                try{
                                    packageName = oldJsonAlist.optJSONObject(key).optString("aid");
                                    if(!TextUtils.isEmpty(packageName)){
                                        break;
                                    }
                                }catch (Throwable e){
                                    DebugLog.logThrowable(e);
                                }
                            }
                        }
                    }
                    appName = oldExt.optString("appname");
                }
                // endcard_info is checked when ext is missing or its appname is empty.
                if (TextUtils.isEmpty(appName)) {
                    JSONObject endcardInfo = oldLocal.optJSONObject("endcard_info");
                    if(endcardInfo != null){
                        appName = endcardInfo.optString("appname");
                    }
                }

                // Type stays 0 without ext. Otherwise a package URL, a positive package size or
                // any package name found above gives 2, and anything else gives 1. For example, an
                // ext with pkgsize 0, no pkgurl and no names gives 1.
                if (oldExt != null) {
                    // 有包名字段表示下载类广告
                    if (!TextUtils.isEmpty(oldExt.optString("pkgurl"))
                            || oldExt.optInt("pkgsize") > 0
                            || !TextUtils.isEmpty(packageName)) {
                        rewardType = 2;    //下载类广告
                    } else {
                        rewardType = 1;
                    }
                }
            } else {
                return null;
            }

            RewardInfo info = new RewardInfo();
            info.packageName = packageName;
            info.appName = appName;
            info.rewardType = rewardType;

            return info;
            
        } catch (Throwable t) {
            DebugLog.logThrowable(t);
        }
        return null;
    }

    public static void cacheRewardInfo(Object ad) {
        // Non-reward-video objects and failed parses leave the map untouched, so any earlier entry
        // under the same key is kept.
        if (!(ad instanceof RewardVideo)) {
            return;
        }
        RewardInfo info = parseRewardInfo((RewardVideo) ad);
        if (info == null) {
            return;
        }
        infoById.put(System.identityHashCode(ad), info);
    }

    public static String getAppPackage(Object ad) {
        if (!(ad instanceof RewardVideo)) {
            return "";
        }
        RewardInfo info = getInfoById(System.identityHashCode(ad));
        if (info == null) {
            return "";
        }
        // A null field comes back as an empty string, so this method never returns null.
        return info.packageName == null ? "" : info.packageName;
    }

    public static String getAppName(Object ad) {
        if (!(ad instanceof RewardVideo)) {
            return "";
        }
        RewardInfo info = getInfoById(System.identityHashCode(ad));
        if (info == null) {
            return "";
        }
        return info.appName == null ? "" : info.appName;
    }

    /**
     * 0 covers three cases: not a reward video, never cached, or parsed without an ext object.
     * Only a successful parse with ext produces 1 or 2.
     */
    public static int getRewardType(Object ad) {
        if (!(ad instanceof RewardVideo)) {
            return 0;
        }
        RewardInfo info = getInfoById(System.identityHashCode(ad));
        if (info == null) {
            return 0;
        }
        return info.rewardType;
    }

    /**
     * Plain holder filled only by parseRewardInfo, where the names start empty and are set only
     * from optString, which does not return null.
     */
    private static class RewardInfo {
        public String packageName;
        // 广告名称
        public String appName;
        // 广告类型，2：下载类
        public int rewardType;
    }
}
