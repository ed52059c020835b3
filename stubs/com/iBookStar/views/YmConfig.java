// Stand-in for the novel-reader SDK (com.iBookStar): the reader service is not here; it keeps the ids
// it is given and opens nothing.
package com.iBookStar.views;

import android.content.Context;

public class YmConfig {
    static String appId;
    static String outUserId;

    public static void initNovel(Context context, String id) {
        appId = id;
    }

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }

    public static void openReader() {
    }
}
