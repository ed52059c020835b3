/*
 * Adapts a OneWay interstitial image ad to the app's interstitial interface and adds a two-second
 * load deadline. Construction checks the ad info, reports the request, configures the SDK, starts
 * loading and then starts the timer. If the timer finishes first, mTimedOut is set and the caller
 * gets onFailed, after which a late onAdReady no longer reports success. The timer is cancelled on
 * readiness, show, close, SDK error and destroy. Each ad object is also stored in a static field
 * shared by all instances.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

import java.util.Locale;

import mobi.oneway.export.Ad.OWInterstitialImageAd;
import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWInterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, OWInterstitialImageAdListener {

    /**
     * This field is static, so it holds the ad most recently created by any delegate; each
     * delegate shows and destroys only its own ad.
     */
    public static OWInterstitialImageAd owInterstitialImageAd;

    /**
     * This instance's own ad; showAD and destroy use it rather than the static field.
     */
    private OWInterstitialImageAd mOwAd;

    /**
     * Set only by the timer. Example: ready at 1.5 s cancels the timer and reports success; ready
     * at 2.5 s arrives after onFailed fired at 2 s, so success is not reported.
     */
    private boolean mTimedOut;

    public String mOrderId;

    // Reports a timeout failure if the ad has not become ready within two seconds
    public CountDownTimer mCountDownTimer1 = new CountDownTimer(2000L, 1000L) {
        @Override
        public void onFinish() {
            mTimedOut = true;
            if (mADListener != null) {
                ILog.e(String.format(Locale.getDefault(), "OWInterstitialADDelegate onFailed code=%s, msg=%s", 200004, "time out."));
                mADListener.onFailed(mAdIndex, new AdError(200004, "time out."));
            }
        }

        @Override
        public void onTick(long l) {
            // Only logs the remaining milliseconds; the outcome is decided in onFinish.
            ILog.e("onTick: " + l);
        }
    };

    public OWInterstitialADDelegate(AdInfo2 adInfo2, int adType, int adIndex, String orderId, final Activity activity, final InterstitialADListener adListener, int componentType) {
        super(adInfo2, adIndex, activity, adListener, componentType);
        handleAdInfo(adInfo2, adType, orderId);
    }

    /**
     * Cancelling a CountDownTimer that has not started or has already finished has no effect, so
     * each path below may call this.
     */
    private void cancelCountDown() {
        mCountDownTimer1.cancel();
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        int sdt = adInfo.getSdt();
        if (sdt != HXADConfig.AD_PLATFORM.OW) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay interstitial AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only the interstitial ad type is accepted; any other type is a request error.
        if (adType != HXADConfig.AD_TYPE.INTERSTITIAL) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;

        String appKey = adInfo.getAi();
        String placementKey = adInfo.getAdpi();

        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(placementKey)) {
            handleAdReqError();
            return;
        }

        Activity ctx = mActivity;
        adReq(ctx.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);

        // The SDK is configured before the ad object exists; only the first call in the process
        // does the work.
        OneWayManager.init(ctx, appKey);
        mOwAd = new OWInterstitialImageAd(ctx, placementKey, this);
        // Every delegate that reaches this line overwrites the static field.
        owInterstitialImageAd = mOwAd;
        mOwAd.loadAd();
        // The deadline starts after loadAd, so it measures the time from the start of loading to
        // onAdReady.
        mCountDownTimer1.start();

    }

    @Override
    public void closeAD() {
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // When the ad is not ready, nothing is shown and the timer keeps running, so a timeout can
        // still be reported.
        if (mOwAd != null && mOwAd.isReady()) {
            mOwAd.show(mActivity);
            cancelCountDown();
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        cancelCountDown();
        if (mOwAd != null) {
            mOwAd.destory();
        }
    }

    @Override
    public void onAdReady() {
        cancelCountDown();
        if (!mTimedOut && !isAdDestroy && mADListener != null) {
            mADListener.onSuccess(mAdIndex);
            mADListener.onADReceive();
        }
    }

    @Override
    public void onAdShow(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        cancelCountDown();

        if (mADListener != null) {
            mADListener.onADExposure();
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }

    @Override
    public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        cancelCountDown();

        if (onewayAdCloseType == OnewayAdCloseType.ERROR) {
            adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId, onewayAdCloseType.toString());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(onewayAdCloseType.ordinal(), onewayAdCloseType.toString()));
            }
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }

    }

    @Override
    public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {
    }

    @Override
    public void onAdClick(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        cancelCountDown();
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(onewaySdkError.ordinal(), s));
        }
    }
}
