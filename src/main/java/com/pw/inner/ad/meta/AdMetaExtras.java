/*
 * Keeps side data for ad items whose display model may be missing, namely a video URL and a
 * package name. When the display model exists, the video URL and jump URL are read from or written
 * to it directly. Otherwise the video URL goes into a static map keyed by the item's identity hash
 * code. Package names go into a second identity-keyed map, filled by setPackageName from the
 * item's own value, the caller's value or a reflective lookup into the native ad data.
 * getPackageName reads that map back when the item itself has no name, and both maps are shared by
 * every caller.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.StringUtils;
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AdMetaExtras {
    // adDisplayModel为空时保存的视频地址
    public static final Map<Integer, String> videoUrlsById = new HashMap<>();
    // 广告包名
    public static final Map<Integer, String> packageNamesById = new HashMap<>();

    /**
     * Gives an empty string instead of failing when the display model is absent.
     */
    public static String getUniqueKey(AdMetaInfo metaInfo) {
        if (metaInfo.getAdDisplayModel() == null) {
            return "";
        }
        return metaInfo.getAdDisplayModel().uniqueKey;
    }

    public static void setVideoUrl(AdMetaInfo metaInfo, String videoUrl) {
        // With no display model the URL is stored by identity hash code, and an empty URL removes
        // the entry so a stale URL is not returned later.
        if (metaInfo.getAdDisplayModel() == null) {
            if (StringUtils.isEmpty(videoUrl)) {
                videoUrlsById.remove(System.identityHashCode(metaInfo));
            } else {
                videoUrlsById.put(System.identityHashCode(metaInfo), videoUrl);
            }
        } else {
            metaInfo.getAdDisplayModel().videoUrl = videoUrl;
        }
    }

    public static String getVideoUrl(AdMetaInfo metaInfo) {
        // The model's value wins, and the map is checked only when that value is empty or the
        // model is absent. If neither holds a URL, the map lookup yields null.
        String videoUrl = (metaInfo.getAdDisplayModel() == null) ? "" : metaInfo.getAdDisplayModel().videoUrl;
        if (StringUtils.isEmpty(videoUrl)) {
            videoUrl = videoUrlsById.get(System.identityHashCode(metaInfo));
        }
        return videoUrl;
    }

    public static String getPackageNameById(int id) {
        // -1 is treated as no id and gives an empty string, and an id that is not in the map also
        // gives an empty string.
        if (id == -1) {
            return "";
        }
        if (packageNamesById.containsKey(id)) {
            return packageNamesById.get(id);
        } else {
            return "";
        }
    }

    public static void setPackageName(AdMetaInfo metaInfo, String packageName) {
        if (metaInfo == null) {
            return;
        }
        // Reflection runs only when neither the item nor the caller supplies a name. In the stored
        // value, the item's own name always takes precedence over the argument.
        if (StringUtils.isEmpty(metaInfo.getPackageName()) && StringUtils.isEmpty(packageName)) {
            packageName = reflectPackageName(metaInfo);
        }
        packageNamesById.put(System.identityHashCode(metaInfo), StringUtils.isNotEmpty(metaInfo.getPackageName()) ? metaInfo.getPackageName() : packageName);
    }

    public static String getJumpUrl(AdMetaInfo metaInfo) {
        if (metaInfo.getAdDisplayModel() == null) {
            return "";
        }
        return metaInfo.getAdDisplayModel().jumpUrl;
    }

    public static String getPackageName(AdMetaInfo metaInfo) {
        if (metaInfo == null) {
            return "";
        }
        String packageName = metaInfo.getPackageName();
        if (StringUtils.isNotEmpty(packageName)) {
            return packageName;
        }
        // Falls back to the value that setPackageName saved for this exact object, since the key
        // is its identity hash code.
        packageName = getPackageNameById(System.identityHashCode(metaInfo));
        return packageName;
    }

    /**
     * Follows a chain of private fields on the native ad data and returns the string it finds if
     * that string is non-empty. It returns null when the item already has a package name, when
     * there is no native data, when any link is null, when the result is empty, or when a
     * reflective step throws.
     */
    public static String reflectPackageName(AdMetaInfo metaInfo) {
        if (metaInfo == null) {
            return null;
        }
        if (StringUtils.isNotEmpty(metaInfo.getPackageName())) {
            return null;
        }
        if(metaInfo.mNativeUnifiedADData == null) {
            return null;
        }
        try {
            Field field = NativeUnifiedADDataAdapter.class.getDeclaredField("a");
            field.setAccessible(true);
            Object value = field.get(metaInfo.mNativeUnifiedADData);
            if (value == null) {
                return null;
            }
            field = value.getClass().getDeclaredField("c");
            field.setAccessible(true);
            value = field.get(value);
            if (value == null) {
                return null;
            }
            String result;
            try {
                // The two candidate field names are tried in turn, and the second is used if
                // looking up or reading the first throws. If the second also throws, the outer
                // catch logs the error and null is returned.
                field = value.getClass().getDeclaredField("M");
                field.setAccessible(true);
                result = (String) field.get(value);

            }catch (Throwable t) {
                field = value.getClass().getDeclaredField("O");
                field.setAccessible(true);
                result = (String) field.get(value);
            }
            if (StringUtils.isNotEmpty(result)) {
                DebugLog.logMessage("反射获取包名成功："  + result);
                return result;
            }
            DebugLog.logMessage("反射获取包名失败");

        }catch (Throwable t) {
            DebugLog.logThrowable(t);
        }
        return null;
    }
}
