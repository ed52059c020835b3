/*
 * Receives one video ad's player callbacks and turns each one into stat reports, ad events on the
 * NativeAdController and calls to the setting's optional reward listener. Every stat report
 * carries the same context, built from the bid source, setting, controller and slot config, and
 * mostly differs only in its event code. State is shared through one-shot flags on the page, the
 * load controller's requesting and exposure flags, and the finished array that DelayedCheckTask
 * reads. A show schedules a DelayedCheckTask 300 ms later, and an install schedules a
 * DelayedRewardTask after the configured reward delay.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.AppContext;
import com.pw.inner.ad.AdSlotConfig;
import com.pw.inner.endpage.AdDataHolder;
import com.pw.inner.endpage.Page;
import com.pw.inner.ad.video.event.AdEventListener;
import com.pw.inner.base.ActionReporter;
import com.pw.inner.base.config.AppConfig;
import com.pw.inner.base.config.ConfigManager;
import com.pw.inner.base.stat.ReportBuilder;
import com.pw.inner.base.stat.StatReporter;
import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.StringUtils;
import com.pw.inner.base.util.ThreadUtil;
import com.pw.inner.base.util.touch.DownloadState;
import com.pw.us.Setting;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.CoinTask;

public class VideoAdEventListener implements AdEventListener {
    public final NativeAdController controller;
    /**
     * sourceType and sourceId fill the source fields of every stat report, and sourceType is also
     * used in the reward report and a download action report.
     */
    public final int sourceType;
    public final String sourceId;
    public final Setting setting;
    /**
     * bidPrice, bidType and bidTag go unchanged into every stat report. bidPrice is also used in
     * the download action report, and DelayedRewardTask reads these three fields as well.
     */
    public final int bidPrice;
    public final int bidType;
    public final String bidTag;
    public final AdSlotConfig slotConfig;
    public final AdDataHolder dataHolder;
    /**
     * Single-element array shared with the creator. DelayedCheckTask skips its report when element
     * 0 is true, and this class only passes the array on.
     */
    public final boolean[] finished;
    /**
     * Holds the requesting and exposure flags and the coin task map, which DelayedRewardTask also
     * reads and updates.
     */
    public final AdLoadController loadController;
    /**
     * Supplies duration, play time and ad info, plus the once-per-page flags bnClicked,
     * playProgressReported, downloadReported and retainDownloadReported.
     */
    public final Page page;

    public VideoAdEventListener(NativeAdController controller, int sourceType, String sourceId, Setting setting,
                         int bidPrice, int bidType, String bidTag, AdSlotConfig slotConfig,
                         AdDataHolder dataHolder, boolean[] finished, AdLoadController loadController, Page page) {
        this.controller = controller;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.setting = setting;
        this.bidPrice = bidPrice;
        this.bidType = bidType;
        this.bidTag = bidTag;
        this.slotConfig = slotConfig;
        this.dataHolder = dataHolder;
        this.finished = finished;
        this.loadController = loadController;
        this.page = page;
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onShow() {
        DebugLog.logMessage("s video showed");
        // Stat event 4 is sent on every show call, before the reward listener is told.
        StatReporter.getInstance().report(4, 1, "", sourceType,
                sourceId, setting.getPlacementId(),
                NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller),
                NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),
                0, setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price), String.valueOf(slotConfig.priceLevel),
                -1, dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onShowed();
        }

        // The check runs on the main thread 300 ms later. If the finished flag is set within that
        // window, the event-3 report is cancelled.
        ThreadUtil.postToMain(new DelayedCheckTask(this), 300);
    }

    @Override
    public void onEndPage() {
        DebugLog.logMessage("s end page show");
        // Each value is divided by 1000 and rounded to the nearest whole number: 15400 becomes 15
        // and 15500 becomes 16. These two numbers fill the last two report fields, which every
        // other report in this class sets to 0.
        int duration = Math.round(page.getDuration() / 1000.0f);
        int playTime = Math.round(page.getPlayTime() / 1000.0f);
        StatReporter.getInstance().report(3002, 1, "",
                sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller),
                NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),

                0,
                setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                dataHolder.getAdId(), "", "", duration, playTime);

        // The reward report is sent only when the app config enables rewards and the setting has a
        // non-empty user id. onRewarded below is called either way.
        if (ConfigManager.getInstance().getAppConfig().isRewardEnabled() && StringUtils.isNotEmpty(setting.getUserId())) {
            new ReportBuilder()
                    .withUrl(dataHolder.getUrl())
                    .withSourceType(sourceType)
                    .withPlacementId(setting.getPlacementId())
                    .withUserId(setting.getUserId())
                    .withUuid(setting.getUuid())
                    .send();
        }
        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onRewarded();
        }
    }

    @Override
    public void onVideoClose() {
        DebugLog.logMessage("s video close");
        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onClosed();
        }
    }

    @Override
    public void onClick(int source, DownloadState state) {
        DebugLog.logMessage("s video click");
        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onClicked();
        }
        // The controller's meta map is keyed by setting. The first click for a setting stores
        // newly built meta info and marks the load as exposed. Later clicks find that entry and
        // leave it unchanged.
        if (NativeAdController.getAdMetaInfoMap(controller) != null) {
            AdMetaInfo prevMetaInfo = NativeAdController.getAdMetaInfoMap(controller).get(setting);
            if (prevMetaInfo == null) {
                if (!loadController.isExposed) {
                    DebugLog.logMessage("s sh dip < ");
                    loadController.isExposed = true;
                }
                DebugLog.logMessage("s sh v no ck");
                AdMetaInfo info = NativeAdController.buildMetaInfo(controller, loadController, page);
                NativeAdController.getAdMetaInfoMap(controller).put(setting, info);
            } else {
                DebugLog.logMessage("s sh v has ck");
            }
        }
        // Only source 2 adds stat event 3004. Clicks from other sources still reach the reward
        // listener and the meta map step above.
        if (source == 2) {
            StatReporter.getInstance().report(3004, 1, "", sourceType,
                    sourceId,
                    setting.getPlacementId(), NativeAdController.getSceneType(controller),
                    NativeAdController.getPageType(controller),
                    NativeAdController.getSlotIndex(controller),
                    NativeAdController.getLayoutType(controller),

                    0,
                    setting.getUuid(),
                    String.valueOf(setting.getAdType()), bidPrice, bidType,
                    bidTag, String.valueOf(slotConfig.price),
                    String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                    dataHolder.getAdId(), "", "", 0, 0);
        }
    }

    @Override
    public void onRetainHandle() {

    }

    @Override
    public void onBannerClick() {
        // The page's bnClicked flag limits event 5001 to one per page, no matter how many banner
        // clicks arrive.
        if (!page.bnClicked) {
            DebugLog.logMessage("s bn click");
            StatReporter.getInstance().report(5001, 1, "", sourceType,
                    sourceId,
                    setting.getPlacementId(), NativeAdController.getSceneType(controller),
                    NativeAdController.getPageType(controller),
                    NativeAdController.getSlotIndex(controller),
                    NativeAdController.getLayoutType(controller),

                    0, setting.getUuid(),
                    String.valueOf(setting.getAdType()), bidPrice, bidType,
                    bidTag, String.valueOf(slotConfig.price),
                    String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                    dataHolder.getAdId(), "", "", 0, 0);
            page.bnClicked = true;
        }
    }

    @Override
    public void onJumpLinkClick() {
        DebugLog.logMessage("s jump click");
        // There is no guard here, so each jump-link click sends its own 5002.
        StatReporter.getInstance().report(5002, 1, "", sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller),
                NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),

                0, setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                dataHolder.getAdId(), "", "", 0, 0);
    }

    @Override
    public void onVideoActive() {
        DebugLog.logMessage("s video active");
        // Shares the requesting flag with DelayedRewardTask. Whichever flips it first sends ad
        // event 8 and the activation action report. Stat event 8 below is sent on every call.
        if (loadController.requesting.compareAndSet(false, true)) {
            AdMetaInfo info = NativeAdController.buildMetaInfo(controller, loadController, page);
            controller.reportAdEvent(8, info, "", loadController);
            ActionReporter.report(page.getAdInfo().getUrl(), 2, 1, null);
        }
        StatReporter.getInstance().report(8, 1, "", sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller),
                NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),
                0, setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                dataHolder.getAdId(), "", "", 0, 0);
    }

    @Override
    public void onInstalled(String appName, String pkgName) {
        DebugLog.logMessage("s video installed");
        StatReporter.getInstance().report(7, 1, "", sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller),
                NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),
                0,
                setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                dataHolder.getAdId(), "", "", 0, 0);

        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onInstalled(appName, pkgName);
        }

        // Fresh meta info goes into ad event 7 along with the package name. The same object is
        // then given to DelayedRewardTask, which uses it again for ad event 8 and the coin task
        // lookup.
        AdMetaInfo info = NativeAdController.buildMetaInfo(controller, loadController, page);
        controller.reportAdEvent(7, info, pkgName, loadController);
        // Action report with status 0 records the install. The delayed task may later send the
        // activation report with status 1.
        ActionReporter.report(page.getAdInfo().getUrl(), 2, 0, null);
        AppConfig appConfig = ConfigManager.getInstance().getAppConfig();
        // The configured delay is multiplied by 1000, so a setting of 30 gives 30000. When the
        // task runs in the background, it checks whether the app has become active.
        ThreadUtil.runInBackground(new DelayedRewardTask(this, info, appName, pkgName),
                appConfig.getRewardDelaySeconds() * 1000);
    }

    @Override
    public void onDownloadStart(String appName) {
        DebugLog.logMessage("s video download start");
        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onDownloadStarted(appName);
        }
        // Download start sends ad event 5 with newly built meta info. No stat event is sent here,
        // unlike download finish.
        AdMetaInfo info = NativeAdController.buildMetaInfo(controller, loadController, page);
        controller.reportAdEvent(5, info, "", loadController);
    }

    @Override
    public void onDownloadFinish(String appName, String pkgName) {
        DebugLog.logMessage("s video download finish");
        StatReporter.getInstance().report(6, 1, "", sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller),
                NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),
                0,
                setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                dataHolder.getAdId(), "", "", 0, 0);

        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onDownloadFinished(appName, pkgName);
        }
        // Ad event 6 carries the package name. Two action reports follow: one built from the
        // page's ad info with status 1, and one built from the data holder's fields using the
        // application context. Both use the coin task stored under this info.
        AdMetaInfo info = NativeAdController.buildMetaInfo(controller, loadController, page);
        controller.reportAdEvent(6, info, pkgName, loadController);
        CoinTask coinTask = loadController.coinTaskMap.get(info);
        ActionReporter.report(info, coinTask, page.getAdInfo().getAdId(),
                page.getAdInfo().getSlotKey(), page.getAdInfo().getAppName(), appName, pkgName,
                1, 0, slotConfig.slotType,
                slotConfig.slotId, setting.getPlacementId(),
                String.valueOf(setting.getAdType()), bidPrice,
                AdMetaHelper.getAdTypeCode(info), page.getAdInfo().getSourceLabel(), 3, null);

        ActionReporter.report(AppContext.getInstance(), sourceType, setting.getAdType(), appName,
                dataHolder.getAdId(),
                dataHolder.getSlotKey(),
                dataHolder.getAppName(),
                "", dataHolder.getPageKey(), dataHolder.getExtraData(),
                info, loadController.coinTaskMap.get(info));
    }

    @Override
    public void onPlayPercent(int percent) {
        // Only the five quarter marks are reported: 0 gives 1100, 25 gives 1101, 50 gives 1102, 75
        // gives 1103 and 100 gives 1104. Any other value, such as 30, sends nothing, and the
        // starting eventId of 0 is never sent.
        if (percent == 0 || percent == 25 || percent == 50 || percent == 75 || percent == 100) {
            DebugLog.logMessage("s percent = " + percent);
            int eventId = 0;
            if (percent == 0) {
                eventId = 1100;
            } else if (percent == 25) {
                eventId = 1101;
            } else if (percent == 50) {
                eventId = 1102;
            } else if (percent == 75) {
                eventId = 1103;
            } else if (percent == 100) {
                eventId = 1104;
            }
            StatReporter.getInstance().report(eventId, 1, "", sourceType,
                    sourceId,
                    setting.getPlacementId(), NativeAdController.getSceneType(controller),
                    NativeAdController.getPageType(controller),
                    NativeAdController.getSlotIndex(controller),
                    NativeAdController.getLayoutType(controller),
                    0,
                    setting.getUuid(),
                    String.valueOf(setting.getAdType()), bidPrice, bidType,
                    bidTag, String.valueOf(slotConfig.price),
                    String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                    dataHolder.getAdId(), "", "", 0, 0);
        }
    }

    @Override
    public void onVideoComplete() {
        DebugLog.logMessage("s video complete");
        if (setting.getIRewardAdListener() != null) {
            setting.getIRewardAdListener().onVideoComplete();
        }
    }

    @Override
    public void onPlayProgress(int sec) {
        // A configured minimum of zero or less falls back to 10.
        long minPlaySeconds = ConfigManager.getInstance().getAppConfig().getMinPlaySeconds();
        if (minPlaySeconds <= 0) {
            minPlaySeconds = 10;
        }
        // Only within the second after the configured play threshold is reached
        if (sec >= minPlaySeconds * 1000L && sec < (minPlaySeconds + 1) * 1000L) {
            // sec is compared with the minimum times 1000. With the fallback of 10, only values
            // from 10000 to 10999 qualify, and the page flag keeps event 3001 to a single report
            // even if several ticks fall in that window.
            if (!page.playProgressReported) {
                DebugLog.logMessage("s zz pl " + sec);
                page.playProgressReported = true;
                StatReporter.getInstance().report(3001, 1, "",
                        sourceType,
                        sourceId,
                        setting.getPlacementId(), NativeAdController.getSceneType(controller),
                        NativeAdController.getPageType(controller),
                        NativeAdController.getSlotIndex(controller),
                        NativeAdController.getLayoutType(controller), 0, setting.getUuid(),
                        String.valueOf(setting.getAdType()), bidPrice, bidType,
                        bidTag, String.valueOf(slotConfig.price),
                        String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                        dataHolder.getAdId(), "", "", 0, 0);
            }

            // Exposure is marked on the first tick inside the window, unless a click in onClick
            // has already set it.
            if (!loadController.isExposed) {
                DebugLog.logMessage("s sh dip > ");
                loadController.isExposed = true;
            }
        }
    }

    @Override
    public void onVideoEnd() {
        // Stat event 9 is sent on every video end, with no page flag and no reward listener call.
        StatReporter.getInstance().report(9, 1, "", sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller), NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller), 0, setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel),
                -1, dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
    }

    @Override
    public void onPagePolicy(String policy) {
        DebugLog.logMessage("s pg pol: " + policy);
        if (policy.startsWith("video://retain.close")) {
            StatReporter.getInstance()
                    .report(5006, 1, "", sourceType,
                            sourceId,
                            setting.getPlacementId(), NativeAdController.getSceneType(controller),
                            NativeAdController.getPageType(controller),
                            NativeAdController.getSlotIndex(controller),
                            NativeAdController.getLayoutType(controller),
                            0, setting.getUuid(),
                            String.valueOf(setting.getAdType()), bidPrice, bidType,
                            bidTag, String.valueOf(slotConfig.price),
                            String.valueOf(slotConfig.priceLevel), -1,
                            dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
        } else if (policy.startsWith("video://download")) {
            // downloadReported limits event 5003 to one per page. retainDownloadReported does the
            // same for 5005 below.
            if (!page.downloadReported) {
                StatReporter.getInstance().report(5003, 1, "", sourceType,
                        sourceId,
                        setting.getPlacementId(), NativeAdController.getSceneType(controller),
                        NativeAdController.getPageType(controller),
                        NativeAdController.getSlotIndex(controller),
                        NativeAdController.getLayoutType(controller),
                        0, setting.getUuid(),
                        String.valueOf(setting.getAdType()), bidPrice, bidType,
                        bidTag, String.valueOf(slotConfig.price),
                        String.valueOf(slotConfig.priceLevel), -1,
                        dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
                page.downloadReported = true;
            }
        } else if (policy.startsWith("video://retain.download")) {
            if (!page.retainDownloadReported) {
                StatReporter.getInstance().report(5005, 1, "", sourceType,
                        sourceId,
                        setting.getPlacementId(), NativeAdController.getSceneType(controller),
                        NativeAdController.getPageType(controller),
                        NativeAdController.getSlotIndex(controller),
                        NativeAdController.getLayoutType(controller),
                        0, setting.getUuid(),
                        String.valueOf(setting.getAdType()), bidPrice, bidType,
                        bidTag, String.valueOf(slotConfig.price),
                        String.valueOf(slotConfig.priceLevel), -1,
                        dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
                page.retainDownloadReported = true;
            }
        }
    }

    @Override
    public void onCloseButtonClick(int type) {
        DebugLog.logMessage("s cls btn click");

        // Type 1 sends 5004 and type 2 sends 5006, which is the same code as the retain-close
        // policy. Any other type is only logged.
        if (type == 1) {
            StatReporter.getInstance().report(5004, 1, "", sourceType,
                    sourceId,
                    setting.getPlacementId(), NativeAdController.getSceneType(controller),
                    NativeAdController.getPageType(controller),
                    NativeAdController.getSlotIndex(controller),
                    NativeAdController.getLayoutType(controller),
                    0, setting.getUuid(),
                    String.valueOf(setting.getAdType()), bidPrice, bidType,
                    bidTag, String.valueOf(slotConfig.price),
                    String.valueOf(slotConfig.priceLevel), -1,
                    dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
        }
        if (type == 2) {
            StatReporter.getInstance().report(5006, 1, "", sourceType,
                    sourceId,
                    setting.getPlacementId(), NativeAdController.getSceneType(controller),
                    NativeAdController.getPageType(controller),
                    NativeAdController.getSlotIndex(controller),
                    NativeAdController.getLayoutType(controller),
                    0, setting.getUuid(),
                    String.valueOf(setting.getAdType()), bidPrice, bidType,
                    bidTag, String.valueOf(slotConfig.price),
                    String.valueOf(slotConfig.priceLevel), -1,
                    dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
        }
    }

    @Override
    public void onDialogClose(int type) {
        // Only dialog type 1 is reported, as 5008. Other types are ignored without logging.
        if (type == 1) {
            DebugLog.logMessage("s dp close");
            StatReporter.getInstance().report(5008, 1, "", sourceType,
                    sourceId,
                    setting.getPlacementId(), NativeAdController.getSceneType(controller),
                    NativeAdController.getPageType(controller),
                    NativeAdController.getSlotIndex(controller),
                    NativeAdController.getLayoutType(controller),
                    0, setting.getUuid(),
                    String.valueOf(setting.getAdType()), bidPrice, bidType,
                    bidTag, String.valueOf(slotConfig.price),
                    String.valueOf(slotConfig.priceLevel), -1,
                    dataHolder.getUrl(), dataHolder.getAdId(), "", "", 0, 0);
        }
    }

    @Override
    public void onRetainPage() {
        DebugLog.logMessage("s retain page show");
        // Stat event 3003 is sent each time the retain page shows, with no once-per-page flag.
        StatReporter.getInstance().report(3003, 1, "", sourceType,
                sourceId,
                setting.getPlacementId(), NativeAdController.getSceneType(controller),
                NativeAdController.getPageType(controller), NativeAdController.getSlotIndex(controller),
                NativeAdController.getLayoutType(controller),
                0, setting.getUuid(),
                String.valueOf(setting.getAdType()), bidPrice, bidType,
                bidTag, String.valueOf(slotConfig.price),
                String.valueOf(slotConfig.priceLevel), -1, dataHolder.getUrl(),
                dataHolder.getAdId(), "", "", 0, 0);
    }

    @Override
    public void onPageClosed() {

    }
}
