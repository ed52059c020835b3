/*
 * Adapts a OneWay rewarded video ad to the app's reward video interface. The constructor stores
 * the order id and checks platform, ad type and keys. When they pass, it reports the request,
 * configures the SDK through OneWayManager and starts loading, with this object as the listener.
 * SDK callbacks drive the RewardVideoADListener and the base report methods, and a completed
 * playback is what grants the reward. showAD plays only a ready ad, and callbacks are ignored
 * after destroy or without an activity.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, OWRewardedAdListener {

    /**
     * Null until validation passes; every use checks it.
     */
    public OWRewardedAd owRewardedAd;

    public String mOrderId;

    public OWRewardVideoADDelegate(AdInfo2 adInfo2, int adType, int adIndex, String orderId, final Activity activity, final RewardVideoADListener adListener, int componentType) {
        super(activity, adInfo2, adIndex, orderId, adListener, componentType);
        // Set before validation, unlike in the sibling delegates, so the id is already stored when
        // a request is rejected.
        mOrderId = orderId;
        handleAdInfo(adInfo2, adType);
    }


    /**
     * Ad info for a platform other than OW is rejected as a request error.
     */
    private void handleAdInfo(AdInfo2 adInfo, int adType) {
        int sdt = adInfo.getSdt();
        if (sdt != HXADConfig.AD_PLATFORM.OW) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay reward video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // This delegate accepts only adType 5.
        if (adType != HXADConfig.AD_TYPE.REWARD_VIDEO) {
            handleAdReqError();
            return;
        }

        String appKey = adInfo.getAi();
        String placementKey = adInfo.getAdpi();

        // A null or empty key ends as a request error before the request is reported or the SDK is
        // touched.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(placementKey)) {
            handleAdReqError();
            return;
        }
        Activity ctx = mActivity;
        // Reported before SDK setup, so the request is counted even if the load later fails.
        adReq(ctx.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);

        OneWayManager.init(ctx, appKey);
        owRewardedAd = new OWRewardedAd(ctx, placementKey, this);
        owRewardedAd.loadAd();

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

        // Nothing happens, and no callback fires, if the ad is absent or not ready yet.
        if (owRewardedAd != null && owRewardedAd.isReady()) {
            owRewardedAd.show(activity);
        }

    }

    /**
     * The value is on the elapsedRealtime clock, so callers must compare it with that clock, not
     * wall time; at 10,000 ms uptime it returns 1,810,000.
     */
    @Override
    public long getExpireTimestamp() {
        // Valid for 30 minutes from now
        return SystemClock.elapsedRealtime() + 1800000L;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (owRewardedAd != null) {
            owRewardedAd.destory();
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
        adVideoCached(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onAdShow(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        if (mADListener != null) {
            mADListener.onADShow();
        }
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
            adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, onewayAdCloseType.toString());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(onewayAdCloseType.ordinal(), onewayAdCloseType.toString()));
            }
        }

        if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
            if (mADListener != null) {

                // The reward report sits inside the listener check, so it is sent only when a
                // listener exists, while the completion report below is sent either way.
                mADListener.onReward();
                adVideoReward(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);

            }

            if (mADListener != null) {
                mADListener.onVideoComplete();
            }
            adVideoComplete(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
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
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        if (mADListener != null) {
            mADListener.onADClicked();
        }
    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.OW, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(onewaySdkError.ordinal(), s));
        }
    }
}
