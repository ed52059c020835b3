// Stand-in for the Umeng analytics SDK: analytics is an outside service; nothing is sent.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
