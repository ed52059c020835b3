/*
 * Wraps the GDT unified interstitial ad so it fits the app's interstitial delegate contract.
 * Construction checks that the ad info is for GDT and the type is interstitial, replaces any
 * earlier SDK ad, and starts loading with loadAD. The SDK calls back into this object. Receive and
 * close go to the app listener, exposure and click go to the listener and to the base tracking
 * calls, and a failure reports adError and then onFailed. showAD, closeAD and destroy act on the
 * held SDK ad, and each reports code 200006 to the listener when there is none.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

public class GDTInterstitialADDelegate extends BaseInterstitialADDelegate
        implements IInterstitialAD, UnifiedInterstitialADListener {

    /**
     * Held from handleAdParams until destroy. It stays null if the request never passes the
     * checks.
     */
    public UnifiedInterstitialAD mInterstitialAD;
    public String mOrderId;

    public GDTInterstitialADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId, Activity activity, InterstitialADListener adListener, int componentType) {
        super(adInfo, adIndex, activity, adListener, componentType);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        if (adInfo.getSdt() == HXADConfig.AD_PLATFORM.GDT) {
            ILog.i("handleAdInfo GDT interstitial AdInfo : " + adInfo.toString());
            handleAdParams(adInfo, adType, orderId);
        } else {
            handleAdReqError();
        }
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (!isAdDestroy && mActivity != null) {
            switch (adType) {
                // Only adType 2 is served. orderId is stored only on this path, so it stays null
                // for every other adType.
                case HXADConfig.AD_TYPE.INTERSTITIAL:
                    this.mOrderId = orderId;
                    String mainId = adInfo.getAi();
                    String subId = adInfo.getAdpi();
                    if (!TextUtils.isEmpty(mainId) && !TextUtils.isEmpty(subId)) {
                        // The request is reported before the SDK object is built, so an onNoAD
                        // failure still has a matching request record.
                        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.INTERSTITIAL, this.mOrderId);

                        // Closes and releases any earlier ad first, so at most one SDK ad is held.
                        if (null != mInterstitialAD) {
                            mInterstitialAD.close();
                            mInterstitialAD.destroy();
                            mInterstitialAD = null;
                        }

                        // At 4.21 or higher the app id is passed once through GDTManager. Older
                        // versions take both ids in the constructor.
                        if (Float.parseFloat(SDKStatus.getSDKVersion()) >= 4.21f) {
                            GDTManager.init(mActivity, mainId);
                            mInterstitialAD = new UnifiedInterstitialAD(mActivity, subId, this);
                        } else {
                            mInterstitialAD = new UnifiedInterstitialAD(mActivity, mainId, subId, this);
                        }

                        // This is the only load, because the public loadAD below is empty.
                        mInterstitialAD.loadAD();
                    } else {
                        handleAdReqError();
                    }
                    break;
                default:
                    handleAdReqError();
                    break;
            }
        }
    }

    @Override public void loadAD() {

    }

    /**
     * If no ad was built, sends code 200006 to the listener instead of showing. Nothing happens at
     * all once the delegate is destroyed or has no activity.
     */
    @Override public void showAD() {
        if (!isAdDestroy) {
            if (mActivity != null) {
                if (mInterstitialAD != null && mActivity != null) {
                    mInterstitialAD.show();
                } else {
                    if (null != mADListener) {
                        mADListener.onFailed(mAdIndex,
                                new AdError(200006,
                                        "iad null."));
                    }
                }
            }
        }
    }

    /**
     * After the base destroy, releases and nulls the SDK ad. When none is held, it still sends a
     * 200006 failure to the listener.
     */
    @Override public void destroy() {
        super.destroy();
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        } else {
            if (null != mADListener) {
                mADListener.onFailed(mAdIndex,
                        new AdError(200006,
                                "iad null."));
            }
        }
    }

    /**
     * Calls the SDK close but keeps the reference, so destroy can still release the object later.
     */
    @Override public void closeAD() {
        if (!isAdDestroy && mActivity != null) {
            if (mInterstitialAD != null) {
                mInterstitialAD.close();
            } else {
                if (null != mADListener) {
                    mADListener.onFailed(mAdIndex,
                            new AdError(200006,
                                    "iad null."));
                }
            }
        }
    }

    /**
     * onSuccess with the slot index is sent before onADReceive.
     */
    @Override public void onADReceive() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onSuccess(mAdIndex);
                mADListener.onADReceive();
            }
        }
    }

    /**
     * Exposure is the only point that sends the adShow report, because onADOpened is empty.
     */
    @Override public void onADExposure() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADExposure();
            }
            adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.INTERSTITIAL,
                    mOrderId);
        }
    }

    @Override public void onADClicked() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADClicked();
            }
            adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT,
                    HXADConfig.AD_TYPE.INTERSTITIAL,
                    mOrderId);
        }
    }

    @Override public void onADLeftApplication() {

    }

    @Override public void onADOpened() {

    }

    @Override public void onADClosed() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADClosed();
            }
        }
    }

    /**
     * The code is sent to adError as a string and then wrapped in the app's AdError for onFailed.
     */
    @Override public void onNoAD(com.qq.e.comm.util.AdError error) {
        if (!isAdDestroy) {
            if (mActivity != null) {
                adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT,
                        HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId, error.getErrorCode() + "");
                if (null != mADListener) {
                    mADListener
                            .onFailed(mAdIndex, new AdError(error.getErrorCode(), error.getErrorMsg()));
                }
            }
        }
    }

    @Override public void onVideoCached() {

    }
}
