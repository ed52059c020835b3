package com.drabevia.sdk.mduisdk;

import com.drabevia.sdk.mduisdk.common.AdInfo;

/**
 * The task whose download the user last started from a CpaDialog.
 */
public class AppInfoHolder {
    /**
     * CpaDialog sets this just before starting a download. It is null before the first download.
     */
    public static AdInfo.ShareInfoBuilder appInfo;

    public static AdInfo.ShareInfoBuilder getAppInfo() {
        return appInfo;
    }
}
