/*
 * Shows a OneWay splash ad in the given container and turns its events into SplashADListener calls
 * and reports. After checking platform, ad type and keys, it reports the request, configures the
 * SDK, asks the SDK to show the splash at once and starts a three-second timer. If the splash is
 * not shown in time, mTimedOut is set and onNoAD fires, and later show and finish events are
 * dropped. A shown splash, an error or destroy cancels the timer.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

import java.util.Locale;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, OWSplashAdListener {

    public String mOrderId;
    /**
     * Set only by the timer; once true, onAdShow and onAdFinish return early, while clicks and
     * errors still pass through.
     */
    private boolean mTimedOut;

    // Reports "no ad" if the splash has not been shown within three seconds
    public CountDownTimer mCountDownTimer1 = new CountDownTimer(3000L, 1000L) {
        @Override
        public void onFinish() {
            mTimedOut = true;
            if (mADListener != null) {
                ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s", 200004, "time out."));
                mADListener.onNoAD(new AdError(200004, "time out."));
            }
        }

        @Override
        public void onTick(long l) {
            ILog.e("onTick: " + l);
        }
    };

    private void cancelCountDown() {
        mCountDownTimer1.cancel();
    }

    public OWSplashADDelegate(AdInfo2 adInfo, int adType, String orderId, Activity activity, ViewGroup adContainer, final SplashADListener adListener, int componentType) {
        super(adInfo, activity, adContainer, adListener, componentType);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        int sdt = adInfo.getSdt();
        if (sdt != HXADConfig.AD_PLATFORM.OW) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay splash AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // This delegate accepts only adType 3.
        if (adType != HXADConfig.AD_TYPE.SPLASH) {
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
        adReq(ctx.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.SPLASH, mOrderId);

        OneWayManager.init(ctx, appKey);
        // There is no separate load step: the splash is shown straight into mAdContainer with this
        // as the listener, and the deadline starts only after that call returns.
        new OWSplashAd(placementKey).show(mActivity, mAdContainer, this, 2000L);
        mCountDownTimer1.start();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Besides stopping the timer, the container is made visible again and emptied, so no
        // splash view stays behind.
        cancelCountDown();
        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.VISIBLE);
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onAdShow() {
        if (isAdDestroy || mTimedOut || mActivity == null) {
            return;
        }

        cancelCountDown();

        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.SPLASH, mOrderId);
    }

    @Override
    public void onAdFinish() {
        if (isAdDestroy || mTimedOut || mActivity == null) {
            return;
        }
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADSkip();
        }
    }

    @Override
    public void onAdClick() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.SPLASH, mOrderId);
    }

    @Override
    public void onAdError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        cancelCountDown();
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.SPLASH, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(onewaySdkError.ordinal(), s));
        }
    }
}
