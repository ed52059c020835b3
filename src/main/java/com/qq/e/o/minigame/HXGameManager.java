/*
 * Wraps the ad SDK's banner, native, interstitial, full-screen video and reward video ads for the
 * game. Each method builds an anonymous listener that forwards some SDK events to the game's
 * callback and drops the rest. Every forward is null-checked, so a null callback is allowed. The
 * methods then construct the ad object with the given activity and componentType. The loadAndShow
 * methods and showInsertAD call loadAD and keep no reference. loadBannerAD also calls loadAD but
 * returns the ad. loadFullScreenAD and loadRewardAD call preloadAD and return the object so the
 * caller can use it later.
 */
package com.qq.e.o.minigame;

import android.app.Activity;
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
import com.qq.e.o.minigame.interfaces.GameFullscreenVideoCallback;
import com.qq.e.o.minigame.interfaces.GameRewardVideoCallback;

public class HXGameManager {

    public static HXGameManager instance;

    /**
     * Creates the instance lazily with no locking. The class holds no other state; each ad object
     * is kept alive only by what the SDK and callers retain.
     */
    public static HXGameManager getInstance() {
        if (instance == null) {
            instance = new HXGameManager();
        }
        return instance;
    }

    /**
     * 请求半插播并展示
     */
    public void loadAndShowFullScreenAD(final Activity activity, final GameFullscreenVideoCallback gameCallback, int componentType) {
        // Maps onPreload to onSuccess, onFailed to onFailed, onADClicked to onClicked, onADShow to
        // onADShow and onADClosed to onADClosed. Expose, video complete, skip, cached, load and
        // the indexed onSuccess events are ignored.
        FullscreenVideoADListener videoADListener = new FullscreenVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    // The game's onSuccess is tied to onPreload, not to the SDK's
                    // onSuccess(index), which does nothing here.
                    gameCallback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int index) {
            }

            @Override
            public void onFailed(int code, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(code, error);
                }
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }
        };
        // The ad object is local and is not returned, so the caller cannot reach it after loadAD
        // is started.
        FullscreenVideoAD ad = new FullscreenVideoAD(activity, videoADListener, componentType);
        ad.loadAD();
    }

    /**
     * 请求个性化模板广告并展示
     */
    public void loadAndShowNativeAD(final Activity activity, final ViewGroup container, int adWidth, int adHeight, int componentType) {
        // Every method of this listener is empty, so the caller receives no success, failure,
        // click or close signal for native ads.
        NativeADListener nativeADListener = new NativeADListener() {
            @Override
            public void onPreload() {

            }

            @Override
            public void onSuccess(int adIndex, View view) {
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onFailed(int i, AdError error) {

            }
        };
        // adWidth and adHeight pass straight through; the fifth argument is fixed for every
        // caller.
        final NativeAD nativeAD = new NativeAD(activity, container, adWidth, adHeight, 5, nativeADListener, componentType);
        // loadAD is called on an object that is not returned; only the SDK code behind NativeAD
        // acts on the container.
        nativeAD.loadAD();
    }

    /**
     * 请求激励视频并展示
     */
    public void loadAndShowRewardAD(final Activity activity, final GameRewardVideoCallback gameCallback, int componentType) {
        // Same event mapping as the full-screen listener, with one addition: onReward is
        // forwarded, so the game can grant its reward.
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int index) {
            }

            @Override
            public void onFailed(int code, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(code, error);
                }
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }

            @Override
            public void onReward() {
                if (gameCallback != null) {
                    gameCallback.onReward();
                }
            }
        };
        // As with the full-screen load-and-show path, the reward ad stays local and loadAD is
        // called at once.
        final RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, rewardVideoADListener, componentType);
        rewardVideoAD.loadAD();
    }


    /**
     * 请求banner广告并展示
     */
    public BannerAD loadBannerAD(final Activity activity, final ViewGroup adContainer, int adHeight, final GameFullscreenVideoCallback gameCallback, int componentType) {
        // Banners have no preload step, so onADPresent stands in for the game's onSuccess. The
        // callback's onADShow is never called on this path. It reuses the
        // GameFullscreenVideoCallback type.
        BannerADListener listener = new BannerADListener() {
            @Override
            public void onSuccess(int i) {

            }

            @Override
            public void onFailed(int code, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(code, error);
                }
            }

            @Override
            public void onADPresent() {
                if (gameCallback != null) {
                    gameCallback.onSuccess();
                }
            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }
        };
        // adHeight passes straight to the SDK constructor with the container.
        BannerAD bannerAD = new BannerAD(activity, adContainer, adHeight, listener, componentType);
        bannerAD.loadAD();
        // The banner is returned after loadAD so the caller can keep it, for example to remove or
        // close it later.
        return bannerAD;
    }


    /**
     * 请求半插屏广告 并预加载
     */
    public FullscreenVideoAD loadFullScreenAD(final Activity activity, final GameFullscreenVideoCallback gameCallback, int componentType) {


        // Same event mapping as loadAndShowFullScreenAD, so a caller sees identical callbacks
        // whether it preloads or loads at once.
        FullscreenVideoADListener videoADListener = new FullscreenVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int index) {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onFailed(int code, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(code, error);
                }
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }


            @Override
            public void onADLoad() {

            }

            // The caller preloads the returned object again on close (HXGameSDK).
            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }
        };
        FullscreenVideoAD ad = new FullscreenVideoAD(activity, videoADListener, componentType);
        // preloadAD is used instead of loadAD. Success arrives through onPreload, and the returned
        // object is what the caller later shows or preloads again.
        ad.preloadAD();
        return ad;
    }

    /**
     * 请求激励视频并预加载
     */
    public RewardVideoAD loadRewardAD(final Activity activity, final GameRewardVideoCallback gameCallback, int componentType) {
        // Same mapping as loadAndShowRewardAD, including the onReward forward.
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onSuccess();
                }
            }

            @Override
            public void onSuccess(int index) {

            }

            @Override
            public void onFailed(int code, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(code, error);
                }
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADLoad() {

            }

            // As with full-screen ads, the caller preloads the returned object again on close.
            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }

            @Override
            public void onReward() {
                if (gameCallback != null) {
                    gameCallback.onReward();
                }
            }
        };
        RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, rewardVideoADListener, componentType);
        // Preloads rather than loads, and returns the object for the caller to hold.
        rewardVideoAD.preloadAD();
        return rewardVideoAD;
    }

    /**
     * 请求插屏并展示
     */
    public void showInsertAD(final Activity activity, final GameFullscreenVideoCallback gameCallback, int componentType) {

        // Only exposure, failure, click and close reach the game; onADReceive and onSuccess(int)
        // are ignored.
        InterstitialADListener iadListener = new InterstitialADListener() {
            @Override
            public void onADReceive() {

            }

            @Override
            public void onSuccess(int i) {

            }

            @Override
            public void onADExposure() {
                if (gameCallback != null) {
                    // An interstitial has no separate preload signal, so exposure fires both
                    // onSuccess and onADShow, in that order.
                    gameCallback.onSuccess();
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onFailed(int code, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(code, error);
                }
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }


        };
        // The interstitial object is local and is not returned; loadAD starts the request.
        final InterstitialAD interstitialAD = new InterstitialAD(activity, iadListener, componentType);
        interstitialAD.loadAD();
    }


}
