package com.drabevia.sdk.mduisdk;

import android.app.Activity;

import com.drabevia.sdk.mduisdk.common.AdInfo;

/**
 * The task dialog with the app's size and download count added.
 */
public class CpaTaskDetailDialog extends CpaDialog {

    public CpaTaskDetailDialog(Activity activity) {
        super(activity);
    }

    /**
     * Adds a line such as "大小 12M，已下载 300 次" after the base text.
     */
    @Override
    public String getText(AdInfo.ShareInfoBuilder info, boolean isSign) {
        return super.getText(info, isSign) + "\n大小 " + info.size + "，已下载 " + info.downloaded + " 次";
    }
}
