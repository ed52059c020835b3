/*
 * Page listener held by a NativeShowClickListener. When an app install is reported, it sends stat
 * event 7 and then passes the app and package names to the setting's reward listener, if one is
 * set. Progress and install-start notices do nothing.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.endpage.Page;
import com.pw.inner.base.stat.StatReporter;

public class AppInstallCallback implements Page.Listener {
    public final NativeShowClickListener outer;

    public AppInstallCallback(NativeShowClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void reportInstalled(String appName, String pkgName) {
        // Every value is read through the outer listener, so its slot config, setting, controller,
        // meta info and ad info must be non-null by the time an install is reported. Source type
        // and id come from slotConfig, and the package, title and image come from adInfo.
        StatReporter.getInstance().report(7, 1, "",
                outer.slotConfig.slotType,
                outer.slotConfig.slotId,
                outer.setting.getPlacementId(), NativeAdController.getSceneType(outer.controller),
                NativeAdController.getPageType(outer.controller),
                NativeAdController.getSlotIndex(outer.controller),
                NativeAdController.getLayoutType(outer.controller),
                0,
                outer.setting.getUuid(),
                String.valueOf(outer.setting.getAdType()), outer.position,
                2,
                AdMetaHelper.getAdTypeCode(outer.metaInfo),
                "",
                "",
                -1, outer.adInfo.getPkgName(),
                outer.adInfo.getTitle(), outer.adInfo.getImageUrl(), "", 0, 0);
        if (outer.setting.getIRewardAdListener() != null) {
            outer.setting.getIRewardAdListener().onInstalled(appName, pkgName);
        }
    }

    @Override
    public void onInstallStart(String appName, String pkgName) {

    }
}
