/*
 * Adapts the com.baidu.mobads InterstitialAd to the app's IInterstitialAD interface. The
 * constructor checks that adInfo names the BD platform and the interstitial type, with non-empty
 * app and position ids, and reports the request through adReq. It then moves to the main thread to
 * set the app sid and to create and load the ad; on Android P and later it also schedules one
 * extra load after 1500 ms. The SDK calls this object back as its listener. Each callback is
 * dropped once isAdDestroy is set or the activity is null; otherwise it is forwarded to
 * mADListener, and shows, clicks and errors are reported to the base class.
 */
package com.qq.e.o.ads.v2.delegate.bd;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.Timer;
import java.util.TimerTask;

public class BDInterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, InterstitialAdListener {

    /**
     * Order id passed to every adReq, adShow, adClick and adError report; set in handleAdParams
     * before the first report.
     */
    public String mOrderId;
    /**
     * Null until the main-thread task creates it in loadInterstitialAd, and null again after
     * destroy.
     */
    public InterstitialAd mInterstitialAD;
    // Reloads the ad once after a delay on Android P and above
    public TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (mInterstitialAD != null) {
                mInterstitialAD.loadAd();
            }
        }
    };

    public BDInterstitialADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId, Activity activity, InterstitialADListener interstitialADListener, int componentType) {
        super(adInfo, adIndex, activity, interstitialADListener, componentType);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        // Any platform value other than BD fails the request without touching the SDK.
        int sdt = adInfo.getSdt();
        if (sdt == HXADConfig.AD_PLATFORM.BD) {
            ILog.i("handleAdInfo BD interstitial AdInfo : " + adInfo.toString());
            handleAdParams(adInfo, adType, orderId);
        } else {
            handleAdReqError();
        }
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        // A destroyed delegate or missing activity stops here silently, without calling
        // handleAdReqError.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 2 is accepted by this delegate; anything else fails the request.
        if (adType != HXADConfig.AD_TYPE.INTERSTITIAL) {
            handleAdReqError();
            return;
        }

        mOrderId = orderId;
        final String appId = adInfo.getAi();
        final String posId = adInfo.getAdpi();
        // Both ids are required: appId becomes the SDK app sid and posId the placement. If either
        // is null or empty, the request fails before adReq is reported.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        // The request is reported before loading, so it is counted even if the SDK later fails.
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);

        if (mInterstitialAD != null)
            mInterstitialAD = null;
        // SDK setup and ad creation are posted to the main thread, so callbacks can arrive after
        // the constructor returns.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                AdSettings.setSupportHttps(true);
                AdView.setAppSid(mActivity, appId);
                loadInterstitialAd(posId);
                // The timer fires on its own thread 1500 ms later and calls loadAd on the instance
                // created just above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Timer timer = new Timer();
                    timer.schedule(task, 1500);
                }
            }
        });
    }

    private void loadInterstitialAd(String interstitialID) {
        // The listener is set before loadAd so that onAdReady or onAdFailed from this load reach
        // this object.
        mInterstitialAD = new InterstitialAd(mActivity, interstitialID);
        mInterstitialAD.setListener(this);
        mInterstitialAD.loadAd();
    }

    @Override
    public void closeAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // Closing works by destroying the SDK ad. If there is no ad, the listener gets error
        // 200006 instead.
        if (mInterstitialAD != null)
            mInterstitialAD.destroy();
        else if (mADListener != null)
            mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
    }

    @Override
    public void destroy() {
        // The field is cleared after release, so a pending timer task finds null and skips its
        // reload.
        super.destroy();

        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        } else if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
        }
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // If the ad is not ready, nothing happens and no callback is sent, so callers should wait
        // for onADReceive.
        if (null != mInterstitialAD && mInterstitialAD.isAdReady()) {
            mInterstitialAD.showAd(mActivity);
        }
    }

    @Override
    public void onAdReady() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            // onSuccess with the slot index is sent before onADReceive.
            mADListener.onSuccess(mAdIndex);
            mADListener.onADReceive();
        }
    }

    @Override
    public void onAdPresent() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADExposure();
        }
        // Exposure is reported to the base class after the listener is notified.
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }

    @Override
    public void onAdDismissed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onAdClick(InterstitialAd interstitialAd) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }

    @Override
    public void onAdFailed(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The SDK message goes to the listener as AdError code 0, while the report carries the
        // string "0".
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId, "0");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(0, s));
        }
    }
}
