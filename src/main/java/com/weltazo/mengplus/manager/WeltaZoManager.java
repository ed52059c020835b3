package com.weltazo.mengplus.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltazo.mengplus.common.utils.WeltaZoUtils;

/**
 * Entry of the WeltaZo task wall: init keeps the host app's ids, start opens the wall.
 */
public class WeltaZoManager {
    public static String appId;
    public static String userId;
    public static String appKey;
    public static String extra;

    // The last argument is the host's optional init listener; the app passes null
    public static void init(Context context, String appId, String userId, String appKey, String extra, Object listener) {
        // The fields are static, so each init overwrites the previous values and the wall always
        // reads the latest userId.
        WeltaZoManager.appId = appId;
        WeltaZoManager.userId = userId;
        WeltaZoManager.appKey = appKey;
        WeltaZoManager.extra = extra;
        WeltaZoUtils.init(context);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WallActivity.class);
        // A context that is not an Activity has no task to join, so Android refuses startActivity
        // unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
