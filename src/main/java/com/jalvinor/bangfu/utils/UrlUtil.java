package com.jalvinor.bangfu.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.e.o.utils.MD5;
import com.qq.e.o.utils.TInfoUtil;

/**
 * Offer-wall address: adds the app, user and device to the builder, signed with the app secret.
 */
public class UrlUtil {

    /**
     * adSign is the OAID; without one (below Android 10) the IMEI is sent. The sign is the MD5 of
     * appId, userId, device id, timestamp and secret, in that order.
     */
    public static void buildUrl(Context context, String appId, String appSecret, String userId, String adSign, Uri.Builder builder) {
        // A null adSign and an empty one both fall back to the IMEI.
        String deviceId = TextUtils.isEmpty(adSign) ? TInfoUtil.getPhoneImei(context) : adSign;
        // Seconds, not milliseconds; the same string goes into both the timestamp parameter and
        // the sign.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        builder.appendQueryParameter("appid", appId)
                .appendQueryParameter("userid", userId)
                .appendQueryParameter("deviceid", deviceId)
                .appendQueryParameter("timestamp", timestamp)
                .appendQueryParameter("sign", MD5.CalMD5(appId + userId + deviceId + timestamp + appSecret));
    }
}
