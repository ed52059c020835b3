/*
 * Page listener that NativeClickListener passes to the landing-click handler. On install it sends
 * stat event 7 with the outer listener's bid source, bid values and data holder. It then forwards
 * the app and package names to the reward listener when one is set.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.endpage.Page;
import com.pw.inner.base.stat.StatReporter;

public class InstallCallback implements Page.Listener {
    public final NativeClickListener outer;

    public InstallCallback(NativeClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onProgress(int percent) {}

    @Override
    public void onInstallStart(String appName, String pkgName) {}

    @Override
    public void reportInstalled(String appName, String pkgName) {
        // Unlike AppInstallCallback, the source type and id here are the bid source. The bid
        // price, type and tag, plus the slot price and price level, fill the fields that
        // AppInstallCallback leaves as literals. The URL and ad id come from the data holder.
        StatReporter.getInstance().report(7, 1, "",
                outer.sourceType,
                outer.sourceId,
                outer.setting.getPlacementId(), NativeAdController.getSceneType(outer.controller),
                NativeAdController.getPageType(outer.controller),
                NativeAdController.getSlotIndex(outer.controller),
                NativeAdController.getLayoutType(outer.controller),
                0,
                outer.setting.getUuid(),
                String.valueOf(outer.setting.getAdType()), outer.bidPrice,
                outer.bidType,
                outer.bidTag,
                String.valueOf(outer.slotConfig.price),
                String.valueOf(outer.slotConfig.priceLevel), -1, outer.dataHolder.getUrl(),
                outer.dataHolder.getAdId(), "", "", 0, 0);

        if (outer.setting.getIRewardAdListener() != null) {
            outer.setting.getIRewardAdListener().onInstalled(appName, pkgName);
        }
    }
}
