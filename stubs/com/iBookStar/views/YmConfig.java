// Stand-in for the novel-reader SDK (com.iBookStar): the reader service is not here; it keeps the ids
// it is given, and openReader opens the stand-in's plain reader screen (ReaderActivity).
package com.iBookStar.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class YmConfig {
    static Context context;
    static String appId;
    static String outUserId;

    public static void initNovel(Context context, String id) {
        YmConfig.context = context;
        appId = id;
    }

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }

    public static void openReader() {
        Intent intent = new Intent(context, ReaderActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
