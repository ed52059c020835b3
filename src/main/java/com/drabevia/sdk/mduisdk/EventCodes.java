/*
 * Constants shared across the module: the name of its prefs, the pref keys under which init stores
 * the host ids and the init reply's page addresses, integer event codes, and fixed production
 * addresses.
 */
package com.drabevia.sdk.mduisdk;

/**
 * Pref names, event codes and the production addresses the module reads.
 */
public class EventCodes {
    public static final String PREFS_NAME = "mdsdk";
    public static final String KEY_CID = "cid";
    public static final String KEY_CUID = "cuid";
    // HttpsUtils and Logger read the same two prefs under these names
    public static final String CID = KEY_CID;
    public static final String CUID = KEY_CUID;
    public static final String KEY_APP_SECRET = "app_secret";
    public static final String KEY_CIMEI = "cimei";
    // Page addresses the init reply may set
    public static final String KEY_WECHAT_URL = "wechat_url";
    public static final String KEY_NEWS_URL = "news_url";
    public static final String KEY_NOVEL_URL = "novel_url";
    public static final String KEY_CPA_URL = "cpa_url";
    public static final String KEY_AD_DETAIL_URL = "ad_detail_url";
    /**
     * AdManager.init stores each data key of its reply under that key's own name, so these prefs
     * are set only if the reply uses exactly these names.
     */
    public static final String LOG_DUMP_TAGS = "log_dump_tags";
    public static final String LOG_DUMP_URL = "log_dump_url";

    /**
     * These codes go into the code field that StatEvent sends: 3 for a finished download, 101 and
     * 102 for the usage-access guide opened and done.
     */
    public static final int DOWNLOAD_SUCCESS = 3;
    public static final int EVENT_GUIDE_OPEN = 101;
    public static final int EVENT_GUIDE_DONE = 102;

    /**
     * These fixed addresses do not read AdManager.isTest.
     */
    public static String getMdicUrl() {
        return "http://ad.adplatform.example/api/ads/mdic";
    }

    public static String getAppInitUrl() {
        return "http://ad.adplatform.example/api/ads/appinit";
    }

    public static String getMonitorUrl() {
        return "http://ad.adplatform.example/api/ads/monitor";
    }

    public static String getAddRecordUrl() {
        return "http://ad.adplatform.example/api/ads/addrecord";
    }
}
