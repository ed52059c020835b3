/*
 * Receives the download, install and activation callbacks for one native ad. It turns them into
 * stat reports, controller action reports, task-state and coin-task reports, and calls to the
 * host's optional ad listener. Only the download start, download finish, install finish,
 * activation and exposure callbacks do any work; the rest are empty. All fields are fixed at
 * construction, so every report from one instance carries the same identifiers. It shares
 * loadController with the DelayedInstallCheck it schedules after install: requesting limits the
 * activation report to one, and coinTaskMap supplies the coin task for this metaInfo.
 */
package com.pw.inner.ad.meta;

import android.content.Context;

import com.pw.inner.ad.AdSlotConfig;
import com.pw.inner.endpage.AdDataHolder;
import com.pw.inner.ad.platform.event.AdEventListener;
import com.pw.inner.base.ActionReporter;
import com.pw.inner.base.config.AppConfig;
import com.pw.inner.base.config.ConfigManager;
import com.pw.inner.base.stat.StatReporter;
import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.ThreadUtil;
import com.pw.inner.base.util.touch.DownloadState;
import com.pw.us.AdInfo;
import com.pw.us.Setting;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

public class NativeDownloadListener implements AdEventListener {

    public final AdDataHolder dataHolder;
    public final Setting setting;
    public final AdSlotConfig slotConfig;
    /**
     * Slot position of this ad, sent in every stat and coin-task report.
     */
    public final int position;
    public final Context context;

    /**
     * Key into loadController.coinTaskMap and the source of the unique key in every report.
     */
    public final AdMetaInfo metaInfo;

    /**
     * Shared with DelayedInstallCheck, which reads the same requesting flag and coinTaskMap.
     */
    public final AdLoadController loadController;

    public final NativeAdController controller;

    public final AdInfo adInfo;

    public NativeDownloadListener(NativeAdController controller, Setting setting, AdMetaInfo metaInfo,
                                  AdLoadController loadController, AdSlotConfig slotConfig,
                                  int position, AdInfo adInfo, AdDataHolder dataHolder, Context context) {
        this.controller = controller;
        this.setting = setting;
        this.metaInfo = metaInfo;
        this.loadController = loadController;
        this.slotConfig = slotConfig;
        this.position = position;
        this.adInfo = adInfo;
        this.dataHolder = dataHolder;
        this.context = context;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onStateChanged(int stateCode) {

    }

    @Override
    public void onDownloadUpdate(int progress, DownloadState downloadState) {

    }

    @Override
    public void onDownloadStarted2(String packageName) {
        DebugLog.logMessage("s native start download");
        if (setting.getAdListener() != null) {
            setting.getAdListener().onDownloadStarted();
        }

        // A download start sends only controller action 5 with an empty path and no stat report,
        // unlike the finish and install events.
        controller.reportAction(5, metaInfo, "", loadController);

    }

    @Override
    public void onDownloadFinished2(String packageName, String path) {
        DebugLog.logMessage("s native download finish");
        // The order is stat report, host listener, controller action with the downloaded path,
        // coin task with state 1, then the recorded app.
        StatReporter.getInstance().report(6, 1, "",
                slotConfig.platform, slotConfig.appId, setting.getPlacementId(),
                NativeAdController.getChannel(controller), NativeAdController.getSubChannel(controller),
                NativeAdController.getStrategy(controller), NativeAdController.getSdkType(controller), 0,
                setting.getUuid(), String.valueOf(setting.getAdType()),
                position, 2, AdMetaExtras.getUniqueKey(metaInfo), "", "", -1,
                adInfo.getPkgName(), adInfo.getTitle(), adInfo.getImageUrl(), "", 0, 0);
        if (setting.getAdListener() != null) {
            setting.getAdListener().onDownloadFinished(path);
        }
        controller.reportAction(6, metaInfo, path, loadController);

        ActionReporter.reportCoinTask(metaInfo, loadController.coinTaskMap.get(metaInfo),
                dataHolder.getUserId(), dataHolder.getUserToken(), dataHolder.getDeviceId(),
                packageName, path, 1, 0, slotConfig.platform,
                slotConfig.appId, setting.getPlacementId(), String.valueOf(setting.getAdType()), position,
                AdMetaExtras.getUniqueKey(metaInfo), dataHolder.getRewardInfo(), 1, null);

        // Records the downloaded package with the holder's title and description and the same coin
        // task looked up for the report above.
        ActionReporter.recordDownloadedApp(context, slotConfig.platform, setting.getAdType(), packageName,
                dataHolder.getUserId(), dataHolder.getUserToken(), dataHolder.getDeviceId(), adInfo.getImageUrl(),
                dataHolder.getTitle(), dataHolder.getDescription(), metaInfo, loadController.coinTaskMap.get(metaInfo));
    }

    @Override
    public void onInstallStarted2(String packageName) {

    }

    @Override
    public void onInstallFinished2(String packageName, String path) {
        DebugLog.logMessage("s native install finish");
        StatReporter.getInstance().report(7, 1, "",
                slotConfig.platform, slotConfig.appId, setting.getPlacementId(),
                NativeAdController.getChannel(controller), NativeAdController.getSubChannel(controller),
                NativeAdController.getStrategy(controller), NativeAdController.getSdkType(controller), 0,
                setting.getUuid(), String.valueOf(setting.getAdType()),
                position, 2, AdMetaExtras.getUniqueKey(metaInfo), "", "", -1,
                adInfo.getPkgName(), adInfo.getTitle(), adInfo.getImageUrl(), "", 0, 0);
        if (setting.getAdListener() != null) {
            setting.getAdListener().onInstalled();
        }
        controller.reportAction(7, metaInfo, path, loadController);
        // Task state 2 with 0 here; a later activation report sends 2 with 1 for the same task
        // key.
        ActionReporter.reportTaskState(dataHolder.getTaskKey(), 2, 0, null);
        // The delay is read in seconds and scaled to milliseconds: a value of 30 runs the check
        // 30000 ms after the install.
        AppConfig config = ConfigManager.getInstance().getConfig();
        // Checks after the configured delay (in seconds) whether the installed app has been activated
        ThreadUtil.runInBackground(new DelayedInstallCheck(this, packageName, path), config.getActiveCheckDelay() * 1000);
    }

    @Override
    public void onErrorCode(int code) {

    }

    @Override
    public void onDownloadCancelled() {

    }

    @Override
    public void onInstallFailed() {

    }

    @Override
    public void onDownloadProgress(int progress) {

    }

    @Override
    public void onActive() {
        DebugLog.logMessage("s native active");
        // Stat 8 goes out on every activation callback; only the controller action and task state
        // are limited by the requesting flag.
        StatReporter.getInstance().report(8, 1, "",
                slotConfig.platform, slotConfig.appId, setting.getPlacementId(),
                NativeAdController.getChannel(controller), NativeAdController.getSubChannel(controller),
                NativeAdController.getStrategy(controller), NativeAdController.getSdkType(controller), 0,
                setting.getUuid(), String.valueOf(setting.getAdType()),
                position, 2, AdMetaExtras.getUniqueKey(metaInfo), "", "", -1,
                adInfo.getPkgName(), adInfo.getTitle(), adInfo.getImageUrl(), "", 0, 0);
        // Whichever of this callback and DelayedInstallCheck flips requesting first sends the
        // action and task state; the other skips them.
        if (loadController.requesting.compareAndSet(false, true)) {
            controller.reportAction(8, metaInfo, "", loadController);
            ActionReporter.reportTaskState(dataHolder.getTaskKey(), 2, 1, null);
        }

    }

    @Override
    public void onAppOpened() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onExposed() {
        // An exposure is only counted in stats; the host listener isn't called.
        StatReporter.getInstance().report(9, 1, "",
                slotConfig.platform, slotConfig.appId, setting.getPlacementId(),
                NativeAdController.getChannel(controller), NativeAdController.getSubChannel(controller),
                NativeAdController.getStrategy(controller), NativeAdController.getSdkType(controller), 0,
                setting.getUuid(), String.valueOf(setting.getAdType()),
                position, 2, AdMetaExtras.getUniqueKey(metaInfo), "", "", -1,
                adInfo.getPkgName(), adInfo.getTitle(), adInfo.getImageUrl(), "", 0, 0);
    }

    @Override
    public void onLoaded() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onDownloadPaused() {

    }

    @Override
    public void onDownloadResumed() {

    }

}
