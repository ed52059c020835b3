/*
 * Wraps the banner, interstitial, native, fullscreen-video and reward-video ad classes behind one
 * instance registered in static fields. It turns each ad's listener events into calls on the
 * simpler game callback interfaces. The loadAndShow methods and showInsertAD build an ad, call
 * loadAD and drop the object. loadFullScreenAD and loadRewardAD instead call preloadAD and return
 * the ad so the caller can show it later, and loadBannerAD loads and returns its banner. Every
 * forwarding step checks the callback for null, so a caller may pass null to ignore events.
 */
package com.qq.e.o;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.game.interfaces.HXADInterfaceFullscreen;
import com.qq.e.o.game.interfaces.HXADInterfaceInsert;
import com.qq.e.o.game.interfaces.HXADInterfaceReward;
import com.qq.e.o.utils.DisplayUtil;

public class HXADManager {
    /**
     * Only the first constructor call sets HXADMANAGER, and getInstance returns null until that
     * call happens. Nothing in this class resets it.
     */
    public static HXADManager HXADMANAGER;
    public static Context CONTEXT;

    /**
     * Later constructions return early and leave the statics untouched. For example, building
     * first with an Activity and then with an application context keeps the Activity in CONTEXT,
     * and the second object is never registered.
     */
    public HXADManager(Context context) {
        if (null != HXADMANAGER) return;
        CONTEXT = context;
        HXADMANAGER = this;
    }

    public static HXADManager getInstance() {
        return HXADMANAGER;
    }

    public void loadAndShowNativeAD(final Activity act, final ViewGroup container, final int component) {
        // The width argument is the screen width in pixels minus a 32-dp margin converted to
        // pixels, passed through px2dp. The 0 and 5 arguments are passed through as they stand.
        NativeAD nativeAD = new NativeAD(act, container, DisplayUtil.px2dp(act, DisplayUtil.getScreenWidth(act) - DisplayUtil.dp2px(act, 32)), 0, 5, new NativeADListener() {

            // Every NativeADListener method here is empty, so no load, failure, click or close
            // event reaches the caller.
            @Override
            public void onPreload() {

            }

            @Override
            public void onSuccess(int adIndex, View view) {

            }

            @Override
            public void onFailed(int adIndex, AdError adError) {

            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onADClicked() {

            }
        }, component);
        // The NativeAD reference is not kept after loadAD, so this class cannot later show, remove
        // or release it.
        nativeAD.loadAD();
    }

    public void loadAndShowFullScreenAD(final Activity act, final HXADInterfaceFullscreen callback, final int component) {
        FullscreenVideoAD fullscreenVideoAD = new FullscreenVideoAD(act, new FullscreenVideoADListener() {
            // onPreload, not onSuccess(adIndex), is what reports success to the callback.
            // onSuccess is left empty.
            @Override
            public void onPreload() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int adIndex) {

            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                // The adIndex and AdError from the ad are passed on unchanged.
                if (null != callback) {
                    callback.onFailed(adIndex, adError);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onADClosed();
                }
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onClicked();
                }
            }
        }, component);
        // Uses loadAD and drops the object, unlike loadFullScreenAD, which preloads and returns
        // it.
        fullscreenVideoAD.loadAD();
    }

    public void loadAndShowRewardAD(final Activity act, final HXADInterfaceReward callback, final int component) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(act, new RewardVideoADListener() {
            // As in the fullscreen case, onPreload drives callback.onSuccess.
            @Override
            public void onPreload() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int adIndex) {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onVideoCached() {

            }

            // Only onReward grants the reward through the callback. onVideoComplete and
            // onSkippedVideo are empty, so a finished or skipped video alone sends nothing.
            @Override
            public void onReward() {
                if (null != callback) {
                    callback.onReward();
                }
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onADClosed();
                }
            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                if (null != callback) {
                    callback.onFailed(adIndex, adError);
                }
            }
        }, component);
        rewardVideoAD.loadAD();

    }

    public void showInsertAD(final Activity act, final HXADInterfaceInsert callback, final int component) {
        InterstitialAD interstitialAD = new InterstitialAD(act, new InterstitialADListener() {
            // onADReceive and onSuccess are empty. Success reaches the callback only from
            // onADExposure, so it fires when the interstitial is shown rather than when it loads.
            @Override
            public void onADReceive() {

            }

            @Override
            public void onSuccess(int adIndex) {

            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                if (null != callback) {
                    callback.onFailed(adIndex, adError);
                }
            }

            @Override
            public void onADExposure() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onADClosed();
                }
            }
        }, component);
        // The InterstitialAD is not kept, so each call builds and loads a new one.
        interstitialAD.loadAD();
    }

    /**
     * The listener maps events the same way as loadAndShowFullScreenAD. The caller must keep the
     * returned object to show it and to preload it again.
     */
    public FullscreenVideoAD loadFullScreenAD(final Activity act, final HXADInterfaceFullscreen callback, final int component) {
        FullscreenVideoAD fullscreenVideoAD = new FullscreenVideoAD(act, new FullscreenVideoADListener() {

            @Override
            public void onPreload() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int adIndex) {

            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                if (null != callback) {
                    callback.onFailed(adIndex, adError);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onADClosed();
                }
                // The caller preloads the returned object again on close (HXADGameH5), so no
                // second ad is loaded here.
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onClicked();
                }
            }
        }, component);
        // preloadAD starts before the object is returned, so the callback's onSuccess comes from
        // onPreload once that preload finishes.
        fullscreenVideoAD.preloadAD();
        return fullscreenVideoAD;
    }

    /**
     * adHeight and container go straight to BannerAD. The banner reuses HXADInterfaceInsert, so
     * onADPresent maps to onSuccess while onSuccess(adIndex) stays empty.
     */
    public BannerAD loadBannerAD(Activity act, ViewGroup container, int adHeight, final HXADInterfaceInsert callback, int component) {
        BannerAD bannerAD = new BannerAD(act, container, adHeight, new BannerADListener() {
            @Override
            public void onSuccess(int adIndex) {

            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                if (null != callback) {
                    callback.onFailed(adIndex, adError);
                }
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onADClosed();
                }
            }

            @Override
            public void onADPresent() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        }, component);
        // The banner is returned after loadAD so the caller holds a reference to the ad placed in
        // container.
        bannerAD.loadAD();
        return bannerAD;
    }

    /**
     * The event mapping matches loadAndShowRewardAD: onPreload reports success and onReward grants
     * the reward. Here, though, the ad is preloaded and returned instead of loaded and dropped.
     */
    public RewardVideoAD loadRewardAD(final Activity act, final HXADInterfaceReward callback, final int component) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(act, new RewardVideoADListener() {
            @Override
            public void onPreload() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int adIndex) {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onReward() {
                if (null != callback) {
                    callback.onReward();
                }
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onADClosed();
                }
                // As in the fullscreen variant, the caller preloads the returned object again.
            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                if (null != callback) {
                    callback.onFailed(adIndex, adError);
                }
            }
        }, component);
        // preloadAD is called before returning, so the caller gets an object whose load has
        // already started, and it can be preloaded again after it closes.
        rewardVideoAD.preloadAD();
        return rewardVideoAD;
    }

}
