/*
 * Runs once, some time after an install, and chooses a report based on whether the app is active
 * at that moment. If the app is active, it sends ad event 8, stat event 8001 and an action report
 * for the page's ad URL, but only if it is the first to flip the load controller's requesting
 * flag. If not, it sends the install action report together with the stored coin task. Every value
 * it needs is read from the VideoAdEventListener that scheduled it.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.AppContext;
import com.pw.inner.base.ActionReporter;
import com.pw.inner.base.stat.StatReporter;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.CoinTask;

public class DelayedRewardTask implements Runnable {

    public final VideoAdEventListener outer;
    /**
     * The meta info built in onInstalled. It is used both for ad event 8 and as the key for the
     * coin task lookup.
     */
    public final AdMetaInfo info;
    /**
     * tag and extra receive the app name and package name from the install callback, in that
     * order.
     */
    public final String tag;
    public final String extra;

    public DelayedRewardTask(VideoAdEventListener outer, AdMetaInfo info, String tag, String extra) {
        this.outer = outer;
        this.info = info;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Active app after the delay counts as activation, otherwise only the install action is reported
        if (outer.controller.isAppActive(AppContext.getInstance())) {
            // VideoAdEventListener.onVideoActive flips the same flag. compareAndSet makes
            // activation fire at most once per load controller, whichever path reaches it first.
            if (outer.loadController.requesting.compareAndSet(false, true)) {
                outer.controller.reportAdEvent(8, info, "", outer.loadController);
                StatReporter.getInstance().report(8001, 1, "",
                        outer.sourceType, outer.sourceId,
                        outer.setting.getPlacementId(), NativeAdController.getSceneType(outer.controller), NativeAdController.getPageType(outer.controller),
                        NativeAdController.getSlotIndex(outer.controller), NativeAdController.getLayoutType(outer.controller),
                        0, outer.setting.getUuid(), String.valueOf(outer.setting.getAdType()),
                        outer.bidPrice, outer.bidType, outer.bidTag, String.valueOf(outer.slotConfig.price),
                        String.valueOf(outer.slotConfig.priceLevel),
                        -1, outer.dataHolder.getUrl(), outer.dataHolder.getAdId(), "", "",
                        0, 0);
                ActionReporter.report(outer.page.getAdInfo().getUrl(), 2, 1, null);
            }
        } else {
            // The lookup uses the same info object that onInstalled built. A missing entry gives
            // null, which is passed on as is.
            CoinTask coinTask = outer.loadController.coinTaskMap.get(info);
            ActionReporter.report(info, coinTask, outer.page.getAdInfo().getAdId(),
                    outer.page.getAdInfo().getSlotKey(), outer.page.getAdInfo().getAppName(),
                    tag, extra, 2, 0, outer.slotConfig.slotType,
                    outer.slotConfig.slotId, outer.setting.getPlacementId(),
                    String.valueOf(outer.setting.getAdType()), outer.bidPrice,
                    AdMetaHelper.getAdTypeCode(info), outer.page.getAdInfo().getSourceLabel(), 3, null);
        }
    }
}
