/*
 * Handles the show and click callbacks for one native ad at one position. A show sends stat 4 and
 * tells the host listener. A click clears the package name stored on metaInfo and sends stat 5. It
 * then tells the host listener and passes the click to NativeAdController.handleClick. It watches
 * for the app's install when the ad names a package, and starts a NotificationTask. All fields are
 * set once in the constructor and supply the identifiers for both stat reports.
 */
package com.pw.inner.ad.meta;

import android.text.TextUtils;

import com.pw.inner.AdUtils;
import com.pw.inner.AppContext;
import com.pw.inner.ad.AdSlotConfig;
import com.pw.inner.base.stat.StatReporter;
import com.pw.inner.base.util.DebugLog;
import com.pw.us.AdInfo;
import com.pw.us.Setting;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

public class NativeShowClickListener implements NativeAdCallback {

    public final Setting setting;

    public final AdSlotConfig slotConfig;

    public final AdInfo adInfo;

    public final int position;

    /**
     * Only its adMetaInfos list is read, when a click arrives.
     */
    public final AdLoadController loadController;

    public final AdMetaInfo metaInfo;

    public final NativeAdController controller;

    public NativeShowClickListener(NativeAdController controller,
                                   AdSlotConfig slotConfig, Setting setting, int position, AdMetaInfo metaInfo,
                                   AdInfo adInfo, AdLoadController loadController) {
        this.controller = controller;
        this.slotConfig = slotConfig;
        this.setting = setting;
        this.position = position;
        this.metaInfo = metaInfo;
        this.adInfo = adInfo;
        this.loadController = loadController;
    }

    @Override
    public void onShow() {
        DebugLog.logMessage("\u73ca\u745anative show");

        StatReporter.getInstance().report(4, 1, "",
                slotConfig.platform, slotConfig.appId, setting.getPlacementId(),
                NativeAdController.getChannel(controller), NativeAdController.getSubChannel(controller),
                NativeAdController.getStrategy(controller), NativeAdController.getSdkType(controller), 0,
                setting.getUuid(), String.valueOf(setting.getAdType()),
                position, 2, AdMetaExtras.getUniqueKey(metaInfo), "", "", -1,
                adInfo.getPkgName(), adInfo.getTitle(), adInfo.getImageUrl(), "", 0, 0);

        // The host listener is optional; without one, the show is still reported.
        if (setting.getAdListener() != null) {
            setting.getAdListener().onShowed();
        }
    }

    @Override
    public void onClick(NativeUnifiedADData adData) {
        // Cleared before the click is reported and handled, so this click starts with no stored
        // package name on metaInfo.
        AdMetaExtras.setPackageName(metaInfo, null);
        DebugLog.logMessage("\u73ca\u745anative click");
        StatReporter.getInstance().report(5, 1, "",
                slotConfig.platform, slotConfig.appId, setting.getPlacementId(),
                NativeAdController.getChannel(controller), NativeAdController.getSubChannel(controller),
                NativeAdController.getStrategy(controller), NativeAdController.getSdkType(controller), 0,
                setting.getUuid(), String.valueOf(setting.getAdType()),
                position, 2, AdMetaExtras.getUniqueKey(metaInfo), "", "", -1,
                adInfo.getPkgName(), adInfo.getTitle(), adInfo.getImageUrl(), "", 0, 0);
        if (setting.getAdListener() != null) {
            setting.getAdListener().onClicked();
        }
        // The host listener has already been called by the time the click is handled here.
        NativeAdController.handleClick(controller, AppContext.getContext(), setting, slotConfig, position, null);
        // TextUtils.isEmpty covers both null and empty package names, so no install callback is
        // registered for ads that name no app.
        if (!TextUtils.isEmpty(adInfo.getPkgName())) {
            AdUtils.registerAppListener(AppContext.getContext(), adInfo.getPkgName(), null, null, new AppInstallCallback(this));
        }

        // The title and package name come from the first entry of loadController.adMetaInfos, not
        // from this listener's metaInfo, so that list must hold at least one entry when a click
        // arrives.
        new NotificationTask(loadController.adMetaInfos.get(0).title,
                AdMetaExtras.getPackageName(loadController.adMetaInfos.get(0))).execute();
    }
}
