/*
 * Wraps one Setting's ad from the Shanhu NativeAd loader. load() fetches the ads into its
 * AdLoadController. It then either tells the listener the ad is ready, or shows a splash at once.
 * show() presents the first loaded ad as a dialog. For the reward kind, that dialog is backed by a
 * Page whose video events all fire right away. The static get* helpers give the report dimensions.
 * adView builds the layout that dialogs and splashes share. show and showSplash read the first
 * loaded ad, so they need a successful load to have finished.
 */
package com.pw.inner.ad.meta;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pw.R;
import com.pw.inner.AdUtils;
import com.pw.inner.ad.AdSlotConfig;
import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.ImageLoader;
import com.pw.inner.base.util.StringUtils;
import com.pw.inner.base.util.ThreadUtil;
import com.pw.inner.endpage.AdDataHolder;
import com.pw.inner.endpage.Page;
import com.pw.us.AdInfo;
import com.pw.us.IInterstitialAdListener;
import com.pw.us.IRewardAdListener;
import com.pw.us.ISplashAdListener;
import com.pw.us.Setting;
import com.tencent.ep.shanhuad.adpublic.adbuilder.NativeAd;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the ad of one Setting from the Shanhu network and shows it the Setting's way: kind 2 an
 * interstitial dialog, kind 3 a reward video page, kind 5 a splash view. The meta listeners turn
 * the ad's events into reports and into the Setting's listener calls.
 */
public class NativeAdController {
    /**
     * Kinds are compared with setting.getAdType(). show() only branches on KIND_REWARD.
     */
    public static final int KIND_INTERSTITIAL = 2;
    public static final int KIND_REWARD = 3;
    public static final int KIND_SPLASH = 5;
    // AdSlotConfig.platform of the Shanhu network
    public static final int PLATFORM_SHANHU = 1;
    /**
     * A splash calls onTimeOver after 5 seconds, unless it is skipped first.
     */
    public static final long SPLASH_MILLIS = 5000;

    public final Setting setting;
    /**
     * Holds the loaded ads, the loading flags and the ad listeners that show, showSplash and
     * adView report through.
     */
    public final AdLoadController loadController = new AdLoadController();
    public final AdSlotConfig slotConfig = new AdSlotConfig();
    // The ad first clicked in each Setting's video
    public final Map<Setting, AdMetaInfo> adMetaInfoMap = new HashMap<>();

    public NativeAdController(Setting setting) {
        this.setting = setting;
        // The chained assignment sets both slotType and platform to the Shanhu value. The line
        // below does the same for slotId and appId with the placement id, keeping the pairs equal.
        slotConfig.slotType = slotConfig.platform = PLATFORM_SHANHU;
        slotConfig.slotId = slotConfig.appId = setting.getPlacementId();
        // The coin task map starts empty for each controller.
        loadController.coinTaskMap = new HashMap<>();
    }

    // The report dimensions: one scene per ad kind, and one page, slot and layout per Setting
    public static int getSceneType(NativeAdController controller) {
        // The scene is the Setting's ad kind: a reward Setting reports 3.
        return controller.setting.getAdType();
    }

    public static int getPageType(NativeAdController controller) {
        return 0;
    }

    public static int getSlotIndex(NativeAdController controller) {
        return 0;
    }

    public static int getLayoutType(NativeAdController controller) {
        return 0;
    }

    public static int getChannel(NativeAdController controller) {
        // Channel, sub-channel, strategy and SDK type simply repeat scene, page, slot and layout.
        // A reward Setting therefore reports channel 3 and 0 for the other three.
        return getSceneType(controller);
    }

    public static int getSubChannel(NativeAdController controller) {
        return getPageType(controller);
    }

    public static int getStrategy(NativeAdController controller) {
        return getSlotIndex(controller);
    }

    public static int getSdkType(NativeAdController controller) {
        return getLayoutType(controller);
    }

    // The ad a page plays: this controller loads one
    public static AdMetaInfo buildMetaInfo(NativeAdController controller, AdLoadController loadController, Page page) {
        // The controller and page are not consulted. Every page gets the first loaded ad.
        return loadController.adMetaInfos.get(0);
    }

    public static Map<Setting, AdMetaInfo> getAdMetaInfoMap(NativeAdController controller) {
        return controller.adMetaInfoMap;
    }

    // Opens the clicked ad's landing page, if it has one
    public static void handleClick(NativeAdController controller, Context context, Setting setting,
                                   AdSlotConfig slotConfig, int position, Object unused) {
        // position indexes the loaded list. Ads without a jump URL are ignored, and the listener
        // is null, so no install watch is registered.
        AdMetaInfo info = controller.loadController.adMetaInfos.get(position);
        if (StringUtils.isNotEmpty(AdMetaExtras.getJumpUrl(info))) {
            AdUtils.handleLandingClick(context, AdMetaExtras.getJumpUrl(info), holder(info), null, null);
        }
    }

    // Ad events for the network (3 shown, 5-8 download, install, activation); it has no report service here
    public void reportAdEvent(int code, AdMetaInfo info, String extra, AdLoadController loadController) {
        // Events are only written to the debug log, as the code, the ad's unique key and the extra
        // text.
        DebugLog.info("ad event " + code + " " + AdMetaExtras.getUniqueKey(info) + " " + extra);
    }

    public void reportAction(int code, AdMetaInfo info, String extra, AdLoadController loadController) {
        // Actions go through the same logging path as events.
        reportAdEvent(code, info, extra, loadController);
    }

    // Whether the promoted app is running
    public boolean isAppActive(Context context) {
        // Only the first loaded ad's package is checked.
        String pkg = AdMetaExtras.getPackageName(loadController.adMetaInfos.get(0));
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // getRunningAppProcesses can return null, and then the result is false.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The process name must match the package exactly, so a process such as
                // "pkg:remote" does not count.
                if (process.processName.equals(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static AdDataHolder holder(AdMetaInfo info) {
        AdDataHolder holder = new AdDataHolder();
        holder.url = AdMetaExtras.getJumpUrl(info);
        holder.adId = AdMetaExtras.getUniqueKey(info);
        holder.appName = AdMetaExtras.getPackageName(info);
        holder.title = info.title;
        return holder;
    }

    /**
     * isLoading is raised before the request and cleared on either outcome. isLoaded is set only
     * on success.
     */
    public void load() {
        loadController.isLoading = true;
        new NativeAd(setting.getPlacementId(), new NativeAd.Listener() {
            @Override
            public void onLoaded(List<AdMetaInfo> ads) {
                loadController.isLoading = false;
                loadController.isLoaded = true;
                loadController.adMetaInfos = ads;
                // The branch depends on the listener's type, not on the ad kind. Interstitial and
                // reward listeners only hear onLoaded and wait for show(). Any other listener is
                // treated as a splash, and the splash is shown immediately.
                if (setting.listener instanceof IInterstitialAdListener) {
                    ((IInterstitialAdListener) setting.listener).onLoaded(setting);
                } else if (setting.listener instanceof IRewardAdListener) {
                    ((IRewardAdListener) setting.listener).onLoaded(setting);
                } else {
                    showSplash();
                }
            }

            @Override
            public void onNoAd(String message) {
                loadController.isLoading = false;
                // A failed load leaves isLoaded false and passes the network's message to the
                // listener.
                setting.listener.onError(message);
            }
        }).load();
    }

    public void show() {
        final AdMetaInfo info = loadController.adMetaInfos.get(0);
        // Every kind except KIND_REWARD takes the plain dialog path, and its close is reported
        // through the listener cast to IInterstitialAdListener.
        if (setting.getAdType() != KIND_REWARD) {
            loadController.addAdListener(new NativeShowClickListener(this, slotConfig, setting, 0, info, adInfo(info), loadController));
            showDialog(info, () -> ((IInterstitialAdListener) setting.listener).onClosed());
            return;
        }
        // The reward path builds a Page for the ad. Video events reach the VideoAdEventListener
        // because it is installed as the page player's event listener below.
        AdDataHolder holder = holder(info);
        final Page page = new Page(holder);
        String uniqueKey = AdMetaExtras.getUniqueKey(info);
        final VideoAdEventListener events = new VideoAdEventListener(this, slotConfig.slotType, slotConfig.slotId,
                setting, 0, 2, uniqueKey, slotConfig, holder, new boolean[1], loadController, page);
        page.getPlayer().getPlayerEventListener().listener = events;
        loadController.addAdListener(new NativeClickListener(this, new boolean[1], page, holder,
                slotConfig.slotType, slotConfig.slotId, setting, 0, 2, uniqueKey, slotConfig, loadController));
        // Closing runs the video-close event before releasing the page.
        showDialog(info, () -> {
            events.onVideoClose();
            page.release();
        });
        // Once the dialog is up, the events fire in a fixed order: shown, 100% played, complete,
        // then end page.
        events.onShow();
        // The network's video has nothing to play here: it ends as soon as it shows
        events.onPlayPercent(100);
        events.onVideoComplete();
        events.onEndPage();
    }

    public void showSplash() {
        final ISplashAdListener listener = (ISplashAdListener) setting.listener;
        AdMetaInfo info = loadController.adMetaInfos.get(0);
        loadController.addAdListener(new NativeShowClickListener(this, slotConfig, setting, 0, info, adInfo(info), loadController));
        // The Runnable is kept in one variable so that the skip handler removes the same instance
        // that was posted. removeCallbacks matches by identity, so a new method reference would
        // not be removed.
        final Runnable timeOver = listener::onTimeOver;
        View view = adView(info, "跳过", v -> {
            ThreadUtil.mainHandler.removeCallbacks(timeOver);
            listener.onSkip();
        });
        // The listener receives the built view, and showing it is left to the listener. The show
        // is then reported, and the 5-second timer starts.
        listener.onLoaded(view, setting);
        loadController.getAdCallback().onShow();
        ThreadUtil.postToMain(timeOver, SPLASH_MILLIS);
    }

    public AdInfo adInfo(AdMetaInfo info) {
        // A missing display model gives an empty image URL, and adView then skips loading the
        // picture.
        String imageUrl = info.getAdDisplayModel() == null ? "" : info.getAdDisplayModel().imageUrl;
        return new AdInfo(AdMetaExtras.getPackageName(info), info.title, imageUrl);
    }

    // The ad's picture and title; a tap on it is the ad's click, the button is close or skip
    public View adView(AdMetaInfo info, String button, View.OnClickListener onButton) {
        // Inflating needs the Setting's activity. With a null root, the view gets no layout
        // parameters from a parent.
        View view = LayoutInflater.from(setting.activity).inflate(R.layout.win_sdk_ad, null);
        ((TextView) view.findViewById(R.id.win_sdk_ad_title)).setText(info.title);
        AdInfo adInfo = adInfo(info);
        if (StringUtils.isNotEmpty(adInfo.getImageUrl())) {
            ImageLoader.loadImage(setting.activity, adInfo.getImageUrl(), (ImageView) view.findViewById(R.id.win_sdk_ad_image));
        }
        // A tap anywhere on the view reports a click with the ad's native data. The button has its
        // own listener, so tapping it is not counted as an ad click.
        view.setOnClickListener(v -> loadController.getAdCallback().onClick(info.mNativeUnifiedADData));
        TextView buttonView = view.findViewById(R.id.win_sdk_ad_button);
        buttonView.setText(button);
        buttonView.setOnClickListener(onButton);
        return view;
    }

    public void showDialog(AdMetaInfo info, final Runnable onClosed) {
        final Dialog dialog = new Dialog(setting.activity);
        // The dialog's "关闭" button only dismisses it. The close work runs in the dismiss listener.
        dialog.setContentView(adView(info, "关闭", v -> dialog.dismiss()));
        // The dismiss listener fires on every way the dialog can close, such as the button or the
        // back key. So onClosed runs exactly once per dialog.
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        // The show is reported only after the dialog has been shown.
        loadController.getAdCallback().onShow();
    }
}
