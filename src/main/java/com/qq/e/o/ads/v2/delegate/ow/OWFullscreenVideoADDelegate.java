/*
 * Adapts a OneWay interstitial ad object to the app's fullscreen video interface. The constructor
 * checks the platform, the ad type and both keys. When all pass, it reports a request, configures
 * the SDK through OneWayManager and starts loading, with this object as the SDK listener. The
 * SDK's callbacks then drive the caller's FullscreenVideoADListener and the base class's report
 * methods, all keyed by mOrderId. showAD plays only an ad the SDK reports as ready, and callbacks
 * are dropped after destroy or when no activity is held.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements IFullscreenVideoAD, OWInterstitialAdListener {


    /**
     * Created only when validation passes, so it stays null after any rejected request; showAD and
     * destroy check for that.
     */
    public OWInterstitialAd owInterstitialAd;

    /**
     * Order id attached to every report; it is set only after the ad type check passes, so it
     * stays null when a request is rejected earlier.
     */
    public String mOrderId;

    public OWFullscreenVideoADDelegate(AdInfo2 adInfo2, int adType, int adIndex, String orderId, final Activity activity, final FullscreenVideoADListener adListener, int componentType) {
        super(activity, adInfo2, adIndex, orderId, adListener, componentType);
        handleAdInfo(adInfo2, adType, orderId);
    }

    /**
     * First gate: ad info for any platform other than OW becomes a request error and nothing is
     * loaded.
     */
    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        int sdt = adInfo.getSdt();
        if (sdt != HXADConfig.AD_PLATFORM.OW) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay fullscreen video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        // Returns without a callback when the delegate is destroyed or has no activity, unlike the
        // failures below, which go through handleAdReqError.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // This delegate accepts only adType 7; the same 5 and 7 pair tags every report call
        // below.
        if (adType != HXADConfig.AD_TYPE.FULLSCREEN_VIDEO) {
            handleAdReqError();
            return;
        }

        mOrderId = orderId;

        String appKey = adInfo.getAi();
        String placementKey = adInfo.getAdpi();

        // A null or empty app key or placement key ends as a request error before any report or
        // SDK call.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(placementKey)) {
            handleAdReqError();
            return;
        }

        Activity ctx = mActivity;
        // The request is reported before the SDK is configured, so it is counted even if loading
        // later fails.
        adReq(ctx.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);

        // Configuration comes before the ad object is built; OneWayManager does the work only on
        // the first call in the process.
        OneWayManager.init(ctx, appKey);
        // Passing this as the listener routes all load and playback events to the callbacks below.
        owInterstitialAd = new OWInterstitialAd(ctx, placementKey, this);
        owInterstitialAd.loadAd();

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // When the ad is missing or not yet ready, nothing is shown and no callback fires, so
        // callers should wait for onVideoCached.
        if (owInterstitialAd != null && owInterstitialAd.isReady()) {
            owInterstitialAd.show(activity);
        }

    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void destroy() {
        // Base cleanup runs before the SDK ad is released; the null check skips an ad that was
        // never created because its request was rejected.
        super.destroy();
        if (owInterstitialAd != null) {
            owInterstitialAd.destory();
        }
    }


    @Override
    public void onAdReady() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
            mADListener.onVideoCached();
        }
        adVideoCached(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);
    }

    @Override
    public void onAdShow(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADShow();
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);
    }

    @Override
    public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (onewayAdCloseType == OnewayAdCloseType.ERROR) {
            adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId, onewayAdCloseType.toString());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(onewayAdCloseType.ordinal(), onewayAdCloseType.toString()));
            }
        }

        if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
            if (mADListener != null) {
                mADListener.onVideoComplete();
            }
            adVideoComplete(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);
        }

        if (onewayAdCloseType == OnewayAdCloseType.SKIPPED) {
            if (mADListener != null) {
                mADListener.onSkippedVideo();
            }
        }

    }

    @Override
    public void onAdClick(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);
    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(onewaySdkError.ordinal(), s));
        }
    }
}
