/*
 * Handles show and click callbacks for a native ad drawn inside a Page. A show only sets the
 * shared flag. A click is ignored if the page's player has already handled a web click. Otherwise
 * it opens the landing URL when one exists, with an InstallCallback for install reporting, then
 * reports the click to the player's event listener and shows a notification built from the first
 * loaded meta entry.
 */
package com.pw.inner.ad.meta;

import android.text.TextUtils;

import com.pw.inner.AdUtils;
import com.pw.inner.AppContext;
import com.pw.inner.ad.AdSlotConfig;
import com.pw.inner.endpage.AdDataHolder;
import com.pw.inner.endpage.Page;
import com.pw.inner.base.util.DebugLog;
import com.pw.us.Setting;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Click and exposure callbacks for a native ad shown inside a Page; the shown array is shared with
 * the creator so it can read the flag after onShow.
 */
public class NativeClickListener implements NativeAdCallback {
    public final NativeAdController controller;
    public final boolean[] shown;
    public final Page page;
    public final AdDataHolder dataHolder;
    public final int sourceType;
    public final String sourceId;
    public final Setting setting;
    public final int bidPrice;
    public final int bidType;
    public final String bidTag;
    public final AdSlotConfig slotConfig;
    public final AdLoadController loadController;

    public NativeClickListener(NativeAdController controller, boolean[] shown, Page page,
                        AdDataHolder dataHolder, int sourceType, String sourceId,
                        Setting setting, int price, int priceType, String bidTag,
                        AdSlotConfig slotConfig, AdLoadController loadController) {
        this.controller = controller;
        this.shown = shown;
        this.page = page;
        this.dataHolder = dataHolder;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.setting = setting;
        // price and priceType are stored as bidPrice and bidType, which are the names
        // InstallCallback reads when it reports an install.
        bidPrice = price;
        bidType = priceType;
        this.bidTag = bidTag;
        this.slotConfig = slotConfig;
        this.loadController = loadController;
    }

    @Override
    public void onShow() {
        DebugLog.logMessage("珊瑚原生组装视频:onAdShow");
        shown[0] = true;
    }

    @Override
    public void onClick(NativeUnifiedADData data) {
        DebugLog.logMessage("珊瑚原生组装视频:onAdClick");
        // When the player has already taken the click through its web path, this returns before
        // the landing step, the player notification and the notification task.
        if (page.getPlayer().webClicked) {
            DebugLog.logMessage("珊瑚原生组装视频，web点击，已经处理过了，直接return");
            return;
        }
        // An empty or null URL skips only the landing step. The click is still forwarded to the
        // player, and the notification is still shown.
        if (!TextUtils.isEmpty(dataHolder.getUrl())) {
            AdUtils.handleLandingClick(AppContext.getInstance(), dataHolder.getUrl(), dataHolder,
                    null, new InstallCallback(this));
        }
        DebugLog.logMessage("珊瑚原生组装视频，非web点击，处理");
        // The null first argument and true flag are passed to the player listener as they are. The
        // landing handling above has already run by this point.
        page.getPlayer().getPlayerEventListener().notifyAdClick(null, true);

        // Reads index 0 of adMetaInfos, so the load controller must hold at least one meta entry
        // when a click arrives. The title and package name both come from that first entry.
        new NotificationTask(loadController.adMetaInfos.get(0).title, AdMetaExtras.getPackageName(loadController.adMetaInfos.get(0))).show();
    }
}
