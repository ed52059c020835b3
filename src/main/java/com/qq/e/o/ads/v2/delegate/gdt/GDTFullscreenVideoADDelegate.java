/*
 * Wraps the GDT unified interstitial ad, loaded in full-screen mode, so it fits the app's
 * full-screen video delegate contract. Construction checks the platform and ad type, builds a
 * UnifiedInterstitialAD with sound on, and calls loadFullScreenAD. The SDK reports back through
 * two listener roles that this object holds: ad events and media events. The media listener is
 * attached only once the ad is received. Each forwarded event needs the delegate to be undestroyed
 * with an activity, and most also send a tracking report that carries the inherited order id.
 * showAD must be called with an activity after onADReceive.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

public class GDTFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate
        implements IFullscreenVideoAD, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    /**
     * Built in handleAdParams, used by showAD, and released and nulled by destroy.
     */
    public UnifiedInterstitialAD unifiedInterstitialAD;

    public GDTFullscreenVideoADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId, Activity activity,
                                        FullscreenVideoADListener adListener, int componentType) {
        // The order id goes to the base class here, so the inherited mOrderId is already set when
        // handleAdParams reports the request.
        super(activity, adInfo, adIndex, orderId, adListener, componentType);
        handleAdInfo(adInfo, adType);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType) {
        // A platform mismatch is flagged here, so the request error is reported in one place after
        // the branch.
        boolean reqError = false;

        if (adInfo.getSdt() == HXADConfig.AD_PLATFORM.GDT) {
            ILog.i("handleAdInfo GDT fullscreen video AdInfo : " + adInfo.toString());
            handleAdParams(adInfo, adType);
        } else {
            reqError = true;
        }

        if (reqError) {
            handleAdReqError();
        }
    }

    private void handleAdParams(AdInfo2 adInfo, int adType) {
        if (!isAdDestroy && mActivity != null) {
            // Only adType 7 is accepted. Other ad types, or an empty app or placement id,
            // report a request error.
            if (adType == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO) {
                String mainId = adInfo.getAi();
                String subId = adInfo.getAdpi();
                if (!TextUtils.isEmpty(mainId) && !TextUtils.isEmpty(subId)) {
                    // The request is reported before the SDK object exists, so a later load
                    // failure still has a matching request record.
                    adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);

                    // Closes and releases any earlier ad before creating a new one, so the
                    // delegate holds at most one SDK ad.
                    if (unifiedInterstitialAD != null) {
                        unifiedInterstitialAD.close();
                        unifiedInterstitialAD.destroy();
                        unifiedInterstitialAD = null;
                    }

                    // At 4.21 or higher the app id goes once through GDTManager and the
                    // constructor takes only the placement id. Older versions take both ids.
                    if (Float.parseFloat(SDKStatus.getSDKVersion()) >= 4.21f) {
                        GDTManager.init(mActivity, mainId);
                        unifiedInterstitialAD = new UnifiedInterstitialAD(mActivity, subId, this);
                    } else {
                        unifiedInterstitialAD = new UnifiedInterstitialAD(mActivity, mainId, subId, this);
                    }

                    // setAutoPlayMuted(false) makes the video start with sound.
                    VideoOption videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(false)
                            .build();

                    unifiedInterstitialAD.setVideoOption(videoOption);
                    // This is the only load call, because loadAD and preloadAD are empty.
                    unifiedInterstitialAD.loadFullScreenAD();
                } else {
                    handleAdReqError();
                }
            } else {
                handleAdReqError();
            }
        }
    }

    @Override public void loadAD() {

    }

    @Override public void preloadAD() {

    }

    /**
     * Uses the activity passed in, not the stored one. If the ad was never built or the argument
     * is null, nothing happens and no failure is reported.
     */
    @Override public void showAD(Activity activity) {
        if (!isAdDestroy && mActivity != null) {
            if (unifiedInterstitialAD != null && activity != null) {
                unifiedInterstitialAD.showFullScreenAD(activity);
            }
        }
    }

    /**
     * Releases the SDK ad after the base destroy. Unlike the reload path in handleAdParams, it
     * does not call close first.
     */
    @Override public void destroy() {
        super.destroy();
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        }
    }

    /**
     * Constant result: nothing in this class tracks whether the ad was shown.
     */
    @Override public boolean hasShown() {
        return false;
    }

    @Override public long getExpireTimestamp() {
        return 0;
    }

    /**
     * Reached only after onADReceive has attached this object as the media listener. The app is
     * notified before the cached report is sent.
     */
    @Override public void onVideoCached() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onVideoCached();
            }

            adVideoCached(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);
        }
    }

    @Override public void onADLeftApplication() {

    }

    @Override public void onVideoInit() {

    }

    @Override public void onVideoLoading() {

    }

    @Override public void onVideoReady(long l) {

    }

    @Override public void onVideoStart() {

    }

    @Override public void onVideoPause() {

    }

    @Override public void onVideoComplete() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onVideoComplete();
            }
            adVideoComplete(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT,
                    HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId);
        }
    }

    /**
     * A playback error follows the same path as a load failure: adError with the code as a string,
     * then onFailed with the slot index.
     */
    @Override public void onVideoError(AdError adError) {
        if (!isAdDestroy) {
            if (mActivity != null) {
                adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT,
                        HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId, adError.getErrorCode() + "");
                if (null != mADListener) {
                    mADListener
                            .onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(),
                                    adError.getErrorMsg()));
                }
            }
        }
    }

    @Override public void onVideoPageOpen() {

    }

    @Override public void onVideoPageClose() {

    }

    /**
     * Attaching the media listener here means onVideoCached, onVideoComplete and onVideoError
     * reach this object only for an ad that was received. onADLoad is sent before onSuccess.
     */
    @Override public void onADReceive() {
        if (!isAdDestroy && mActivity != null) {
            if (unifiedInterstitialAD != null) {
                unifiedInterstitialAD.setMediaListener(this);
            }
            if (null != mADListener) {
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }
        }
    }

    /**
     * Exposure only notifies the app. The adShow tracking report is sent from onADOpened instead.
     */
    @Override public void onADExposure() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADExpose();
            }
        }
    }

    @Override public void onADOpened() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADShow();
            }

            adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO,
                    mOrderId);
        }
    }

    @Override public void onADClicked() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADClicked();
            }
            adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT,
                    HXADConfig.AD_TYPE.FULLSCREEN_VIDEO,
                    mOrderId);
        }
    }

    /**
     * Only notifies the listener. The SDK object stays held until destroy releases it.
     */
    @Override public void onADClosed() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mADListener) {
                mADListener.onADClosed();
            }
        }
    }

    /**
     * The SDK error code goes to adError as a string and is then wrapped in the app's AdError for
     * onFailed.
     */
    @Override public void onNoAD(AdError error) {
        if (!isAdDestroy) {
            if (mActivity != null) {
                adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT,
                        HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, mOrderId, error.getErrorCode() + "");
                if (null != mADListener) {
                    mADListener
                            .onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(error.getErrorCode(),
                                    error.getErrorMsg()));
                }
            }
        }
    }

}
