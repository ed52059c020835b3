/*
 * Runs once, after the delay that NativeDownloadListener.onInstallFinished2 schedules, to decide
 * what to report for an installed ad app. Every value it reports is read through the listener
 * passed in as outer, so its reports carry the same slot, placement, position and ad details as
 * that listener's own events. If the controller says the app is active, it competes with onActive
 * for the shared requesting flag and reports activation. Otherwise it files a coin-task report
 * with state 2.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.base.ActionReporter;
import com.pw.inner.base.stat.StatReporter;

public class DelayedInstallCheck implements Runnable {
    /**
     * Listener that scheduled this check; its fields supply every reported value.
     */
    public final NativeDownloadListener outer;
    public final String packageName;
    /**
     * Package name and path from the install event, passed on only in the not-active coin-task
     * report.
     */
    public final String path;

    public DelayedInstallCheck(NativeDownloadListener outer, String packageName, String path) {
        this.outer = outer;
        this.packageName = packageName;
        this.path = path;
    }

    @Override
    public void run() {
        if (outer.controller.isAppActive(outer.context)) {
            // Report the activation only once per load
            if (outer.loadController.requesting.compareAndSet(false, true)) {
                outer.controller.reportAction(8, outer.metaInfo, "", outer.loadController);

                // Stat code 8001 is sent only by the caller that wins the flag, unlike onActive,
                // which sends stat 8 before it checks the flag.
                StatReporter.getInstance().report(8001, 1, "",
                        outer.slotConfig.platform, outer.slotConfig.appId, outer.setting.getPlacementId(),
                        NativeAdController.getChannel(outer.controller), NativeAdController.getSubChannel(outer.controller),
                        NativeAdController.getStrategy(outer.controller), NativeAdController.getSdkType(outer.controller), 0,
                        outer.setting.getUuid(), String.valueOf(outer.setting.getAdType()),
                        outer.position, 2, AdMetaExtras.getUniqueKey(outer.metaInfo), "", "", -1,
                        outer.adInfo.getPkgName(), outer.adInfo.getTitle(), outer.adInfo.getImageUrl(),
                        "", 0, 0);

                ActionReporter.reportTaskState(outer.dataHolder.getTaskKey(), 2, 1, null);
            }
        } else {
            // Not active yet: state 2 here, where onDownloadFinished2 sends 1 with otherwise the
            // same arguments.
            ActionReporter.reportCoinTask(outer.metaInfo, outer.loadController.coinTaskMap.get(outer.metaInfo),
                    outer.dataHolder.getUserId(), outer.dataHolder.getUserToken(), outer.dataHolder.getDeviceId(),
                    packageName, path, 2, 0, outer.slotConfig.platform,
                    outer.slotConfig.appId, outer.setting.getPlacementId(), String.valueOf(outer.setting.getAdType()), outer.position,
                    AdMetaExtras.getUniqueKey(outer.metaInfo), outer.dataHolder.getRewardInfo(), 1, null);
        }
    }
}
