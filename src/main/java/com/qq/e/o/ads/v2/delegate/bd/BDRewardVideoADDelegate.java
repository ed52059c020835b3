/*
 * Adapts the com.baidu.mobads RewardVideoAd to IRewardVideoAD. The constructor validates the
 * platform, type and ids and reports adReq. It then moves to the main thread to set the app sid
 * and to create and load the video, with this object as its listener; preloadAD and loadAD add
 * nothing to that path. SDK callbacks are dropped once the delegate is destroyed or the activity
 * is null. Otherwise they go to mADListener and are mirrored to the base-class reports for show,
 * click, cache, reward, completion and error. showAD plays only when the SDK says the video is
 * ready.
 */
package com.qq.e.o.ads.v2.delegate.bd;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class BDRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, RewardVideoAd.RewardVideoAdListener {

    /**
     * Assigned on the main thread by loadRewardAd; destroy only clears the reference.
     */
    public RewardVideoAd mRewardVideoAd;

    public BDRewardVideoADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId, Activity activity,
                            RewardVideoADListener rewardVideoADListener, int componentType) {
        // orderId is handed to the base class rather than stored in a field here.
        super(activity, adInfo, adIndex, orderId, rewardVideoADListener, componentType);
        handleAdInfo(adInfo, adType);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType) {
        int sdt = adInfo.getSdt();
        if (sdt == HXADConfig.AD_PLATFORM.BD) {
            ILog.i("handleAdInfo BD reward video AdInfo : " + adInfo.toString());
            handleAdParams(adInfo, adType);
        } else
            handleAdReqError();
    }

    private void handleAdParams(AdInfo2 adInfo, int adType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // Only adType 5 is accepted by this delegate; other values fail the request.
        if (adType != HXADConfig.AD_TYPE.REWARD_VIDEO) {
            handleAdReqError();
            return;
        }

        final String appId = adInfo.getAi();
        final String posId = adInfo.getAdpi();
        // appId becomes the SDK app sid and posId the placement. If either is null or empty, the
        // request fails before adReq is reported.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);

        if (mRewardVideoAd != null)
            mRewardVideoAd = null;

        // Setup and loading run on the main thread, so SDK callbacks can arrive after the
        // constructor returns.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                AdSettings.setSupportHttps(true);
                AdView.setAppSid(mActivity, appId);
                loadRewardAd(posId);
            }
        });
    }

    private void loadRewardAd(String remId) {
        // This object is the listener for every callback below; the trailing true is passed
        // straight to the RewardVideoAd constructor.
        mRewardVideoAd = new RewardVideoAd(mActivity, remId, this, true);
        mRewardVideoAd.load();
    }

    /**
     * Loading is already started by the constructor path through handleAdParams, so neither this
     * nor loadAD adds a step.
     */
    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (null != mRewardVideoAd && mRewardVideoAd.isReady()) {
            mRewardVideoAd.show();
        }
    }

    @Override
    public long getExpireTimestamp() {
        // Expiry is 30 minutes ahead on the boot-based clock: 1000 * 60 * 30 = 1,800,000 ms is
        // added to elapsedRealtime. The value is recomputed on every call.
        return 1000 * 60 * 30 + SystemClock.elapsedRealtime();
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();

        if (null != mRewardVideoAd)
            mRewardVideoAd = null;
    }

    @Override
    public void onAdShow() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADShow();
        }

        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onAdClick() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClicked();
        }

        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onVideoDownloadSuccess() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // A cached video counts as loaded. The listener gets onADLoad, onSuccess and onVideoCached
        // in that order, then the base class records the cache.
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
            mADListener.onVideoCached();
        }
        adVideoCached(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onVideoDownloadFailed() {
        // A download failure goes only to the listener; unlike onAdFailed, no adError report is
        // made.
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(0, "onVideoDownloadFailed"));
        }
    }

    @Override
    public void playCompletion() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // Playing to the end grants the reward. adVideoReward is reported only when a listener
        // exists, while adVideoComplete is reported either way.
        if (mADListener != null) {
            mADListener.onReward();
            adVideoReward(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
            mADListener.onVideoComplete();
        }
        adVideoComplete(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onAdClose(float v) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onAdFailed(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The SDK message reaches the listener as AdError code 0, and the report carries the
        // string "0".
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, "0");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(0, s));
        }
    }
}
