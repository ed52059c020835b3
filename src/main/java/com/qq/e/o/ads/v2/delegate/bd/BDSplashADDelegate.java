/*
 * Adapts the com.baidu.mobads SplashAd to ISplashAD, drawing the splash into the container held by
 * the base class. The constructor validates the platform, type and ids and reports adReq. It then
 * moves to the main thread to set the app sid and construct the SplashAd, which loads into
 * mAdContainer with this object as its listener. Callbacks are forwarded to mADListener, and
 * present, click and failure are also reported to the base class.
 */
package com.qq.e.o.ads.v2.delegate.bd;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class BDSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, SplashAdListener {

    /**
     * Created on the main thread by loadSplashAd; destroy releases it but keeps the reference.
     */
    public SplashAd splashAd;
    public String mOrderId;

    public BDSplashADDelegate(AdInfo2 adInfo, int adType, String orderId, Activity activity,
                       ViewGroup container, SplashADListener splashADListener, int componentType) {
        super(adInfo, activity, container, splashADListener, componentType);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        int sdt = adInfo.getSdt();
        if (sdt == HXADConfig.AD_PLATFORM.BD) {
            ILog.i("handleAdInfo BD splash AdInfo : " + adInfo.toString());
            handleAdParams(adInfo, adType, orderId);
        } else
            handleAdReqError();
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        // Only adType 3 is accepted by this delegate. Unlike the other delegates, there is no
        // destroyed or null activity check before mActivity is used.
        if (adType != HXADConfig.AD_TYPE.SPLASH) {
            handleAdReqError();
            return;
        }

        // Stored before adReq because every later report reads mOrderId.
        mOrderId = orderId;
        final String appId = adInfo.getAi();
        final String posId = adInfo.getAdpi();
        // appId becomes the SDK app sid and posId the placement. If either is null or empty, the
        // request fails before adReq is reported.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.SPLASH, mOrderId);

        // The SplashAd is built on the main thread, because it is given the container view.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                AdSettings.setSupportHttps(true);
                AdView.setAppSid(mActivity, appId);
                loadSplashAd(posId);
            }
        });
    }


    /**
     * Constructing the SplashAd is the only load step, since no separate load call is made; the
     * trailing true is passed through unchanged.
     */
    private void loadSplashAd(String posId) {
        /*
         * @Context android.content.Context
         * @ViewGroup 开屏广告容器
         * @SplashAdListener 广告监听器
         * @adPlaceId 广告位ID
         */
        splashAd = new SplashAd(mActivity, mAdContainer, this, posId, true);
    }

    @Override
    public void destroy() {
        if (splashAd != null)
            splashAd.destroy();
    }

    @Override
    public void onAdClick() {
        if (mADListener != null) {
            mADListener.onADClicked();
        }

        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.SPLASH, mOrderId);

    }

    @Override
    public void onAdPresent() {
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.SPLASH, mOrderId);
    }

    @Override
    public void onAdDismissed() {
        if (mADListener != null) {
            // Dismissal of the splash is forwarded as onADTimeOver, and no base-class report is
            // made.
            mADListener.onADTimeOver();
        }
    }

    @Override
    public void onAdFailed(String s) {
        // A failure reports adError with code string "0" and passes the SDK message to onNoAD as
        // AdError code 0.
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.SPLASH, mOrderId, "0");
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(0, s));
        }
    }
}
