/*
 * Connects the WinLib interstitial SDK to the app's interstitial interface. The constructor checks
 * the AdInfo2, reports a request, initializes the SDK through PLBManager and starts a load, with
 * this object as the SDK listener. The SDK then calls back here. onLoaded keeps the Setting that
 * showAD later passes to WinLib.show. onShowed, onClicked, onClosed and onError forward to the app
 * listener and report through the base class's adShow, adClick and adError. Each callback returns
 * early once the delegate is destroyed or has no Activity.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Activity;
import android.text.TextUtils;

import com.pw.WinLib;
import com.pw.us.IInterstitialAdListener;
import com.pw.us.Setting;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

public class PLBInterstitialADDelegate extends BaseInterstitialADDelegate
        implements IInterstitialAD, IInterstitialAdListener {

    /**
     * Order id attached to every report. It is set only after the type check passes, so it stays
     * null if handleAdParams stops earlier.
     */
    public String mOrderId;

    /**
     * Loaded ad handle from onLoaded. It is null until the SDK reports a load and again after
     * destroy, and showAD does nothing while it is null.
     */
    public Setting mSetting;

    public PLBInterstitialADDelegate(AdInfo2 adInfo2, int adType, int adIndex,
                                     String orderId, Activity activity,
                                     InterstitialADListener listener, int componentType) {
        super(adInfo2, adIndex, activity, listener, componentType);
        handleAdInfo(adInfo2, adType, orderId);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        // Any AdInfo2 whose getSdt is not the PLB platform ends in handleAdReqError before the SDK
        // is touched.
        if (adInfo.getSdt() != HXADConfig.AD_PLATFORM.PLB) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo Plb interstitial AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 2 goes ahead here; the same 2 is passed as the adType to adReq, adClick, adShow
        // and adError.
        if (adType != HXADConfig.AD_TYPE.INTERSTITIAL) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();
        // Both the getAi and getAdpi values are required. A null or empty one ends the request as
        // an error before adReq is reported, so nothing is counted.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        // The request is reported before the SDK is initialized or loaded, so it is counted even
        // when the load later fails through onError.
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.INTERSTITIAL, orderId);
        // PLBManager initializes only on its first call in the process. The appId of the first PLB
        // delegate is the one the SDK keeps, and later ones only load.
        PLBManager.init(mActivity, appId);
        // The 2 is the SDK's own interstitial kind; it is a separate value from the adType argument,
        // which is also 2.
        Setting setting = new Setting(mActivity, 2, posId, this);
        WinLib.load(setting);
    }

    @Override
    public void destroy() {
        super.destroy();
        // With the Setting gone, any later showAD call has nothing to pass to WinLib.show.
        mSetting = null;
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // A showAD call made before onLoaded is dropped, not queued; the caller must wait for
        // onSuccess.
        if (mSetting != null) {
            WinLib.show(mSetting);
        }
    }

    @Override
    public void closeAD() {
        //不需要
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

    /**
     * Here the listener hears of the click before adClick reports it. The reward delegate does
     * these in the opposite order.
     */
    @Override
    public void onClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }

    @Override
    public void onClosed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    /**
     * SDK failures reach the app as onFailed, with this delegate's mAdIndex and an AdError of code
     * 0 carrying the SDK's message text.
     */
    @Override
    public void onError(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId, s);
        if (mADListener != null) {
            mADListener.onFailed(
                    mAdIndex,
                    new AdError(
                            0,
                            s
                    )
            );
        }
    }

    @Override
    public void onLoaded(Setting setting) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The Setting is stored before the listener callbacks, so showAD works from inside
        // onSuccess.
        this.mSetting = setting;
        if (mADListener != null) {
            mADListener.onADReceive();
            mADListener.onSuccess(mAdIndex);
        }
    }

    /**
     * Exposure goes to the listener first and is then counted with adShow.
     */
    @Override
    public void onShowed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADExposure();
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }
}
