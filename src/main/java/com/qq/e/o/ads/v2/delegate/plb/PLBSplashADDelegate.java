/*
 * Connects the WinLib splash SDK to the app's splash interface and bounds it with a 3-second
 * countdown. The constructor validates the AdInfo2, reports a request, initializes the SDK through
 * PLBManager, starts the load and then the timer. onLoaded puts the SDK's view into the container.
 * onShowed, onSkip, onTimeOver, onError and destroy cancel the timer. If the timer finishes first,
 * it reports onNoAD and sets mTimedOut, which turns later onLoaded, onShowed, onSkip and
 * onTimeOver calls into no-ops.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pw.WinLib;
import com.pw.us.ISplashAdListener;
import com.pw.us.Setting;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

import java.util.Locale;

public class PLBSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, ISplashAdListener {

    public String mOrderId;
    /**
     * Set only by the timer's onFinish and never cleared, so one timeout ends this delegate's
     * splash for good.
     */
    private boolean mTimedOut;
    /**
     * Counts 3000 ms with a tick about every 1000 ms, logging the remaining milliseconds, then
     * runs onFinish unless cancelled first.
     */
    public CountDownTimer mCountDownTimer1 = new CountDownTimer(3000, 1000) {
        public void onTick(long millisUntilFinished) {
            ILog.e("onTick: " + millisUntilFinished);
        }

        public void onFinish() {
            // The flag is set before and outside the listener check, so later SDK callbacks are
            // ignored even when no listener is set.
            mTimedOut = true;
            if (mADListener != null) {
                final int code = 200004;
                final String msg = "time out.";
                ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s", code, msg));
                mADListener.onNoAD(new AdError(code, msg));
            }
        }
    };

    public PLBSplashADDelegate(AdInfo2 adInfo2,
                               int adType,
                               String orderId,
                               Activity activity,
                               ViewGroup adContainer,
                               SplashADListener listener,
                               int componentType) {
        super(adInfo2, activity, adContainer, listener, componentType);
        handleAdInfo(adInfo2, adType, orderId);
    }

    private void cancelCountDown() {
        // Cancelling a timer that never started or has already finished has no effect, so each
        // exit path may call this.
        mCountDownTimer1.cancel();
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        if (adInfo.getSdt() != HXADConfig.AD_PLATFORM.PLB) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo Plb splash AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 3 goes ahead. The SDK kind for splash is 5.
        if (adType != HXADConfig.AD_TYPE.SPLASH) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.SPLASH, orderId);
        PLBManager.init(mActivity, appId);
        Setting setting = new Setting(mActivity, 5, posId, this);
        WinLib.load(setting);
        // The 3-second limit is measured from just after the load is issued.
        mCountDownTimer1.start();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling here keeps a pending onFinish from reporting onNoAD after teardown. The
        // splash view is also removed from the container.
        cancelCountDown();
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onDownloadStarted(String s) {

    }

    @Override
    public void onDownloadFinished(String s, String s1) {

    }

    @Override
    public void onInstalled(String s, String s1) {

    }

    @Override
    public void onClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.SPLASH, mOrderId);
    }

    @Override
    public void onError(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Cancelling first keeps the timer from reporting a second onNoAD for the same failed
        // request.
        cancelCountDown();
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.SPLASH, mOrderId, s);
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(0, s));
        }
    }

    @Override
    public void onLoaded(View splashView, Setting setting) {
        // The timer is not cancelled here, because only onShowed counts as presenting. A view that
        // loads but is not shown within 3 seconds still times out.
        if (isAdDestroy || mTimedOut || mActivity == null) {
            return;
        }
        // Clearing the container first means it only ever holds this one splash view.
        mAdContainer.removeAllViews();
        mAdContainer.addView(splashView);
    }

    @Override
    public void onShowed() {
        if (isAdDestroy || mTimedOut || mActivity == null) {
            return;
        }
        // Once the ad is shown the timeout no longer applies. After onADPresent, the ad ends
        // through onSkip or onTimeOver.
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.SPLASH, mOrderId);
    }

    @Override
    public void onSkip() {
        if (isAdDestroy || mTimedOut || mActivity == null) {
            return;
        }
        // A skip or a normal time-over both stop the countdown, so the app sees only one ending
        // event.
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADSkip();
        }
    }

    @Override
    public void onTimeOver() {
        if (isAdDestroy || mTimedOut || mActivity == null) {
            return;
        }
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADTimeOver();
        }
    }
}
