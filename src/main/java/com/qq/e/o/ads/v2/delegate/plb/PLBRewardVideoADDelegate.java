/*
 * Connects the WinLib reward video SDK to the app's reward video interface. The constructor
 * validates the AdInfo2, reports a request, initializes the SDK through PLBManager and starts the
 * load at once, which leaves loadAD and preloadAD empty. onLoaded keeps the Setting used by showAD
 * and reports the ad as both loaded and cached. onShowed, onClicked, onRewarded, onVideoComplete,
 * onClosed and onError forward to the app listener and report through the base class. Each
 * callback does nothing once the delegate is destroyed or has no Activity.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pw.WinLib;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.ILog;

public class PLBRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, IRewardAdListener {

    /**
     * Null until onLoaded and again after destroy. showAD does nothing while it is null.
     */
    public Setting mSetting;
    /**
     * The order id is also passed to the base constructor, but every report call in this class
     * reads this field.
     */
    public String mOrderId;

    public PLBRewardVideoADDelegate(
            AdInfo2 adInfo2,
            int adType,
            int adIndex,
            String orderId,
            Activity activity,
            RewardVideoADListener listener,
            int componentType) {
        super(activity, adInfo2, adIndex, orderId, listener, componentType);
        this.mOrderId = orderId;
        handleAdInfo(adInfo2, adType);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType) {
        // An AdInfo2 for any other platform is rejected through handleAdReqError before any
        // request is reported.
        if (adInfo.getSdt() != HXADConfig.AD_PLATFORM.PLB) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo Plb reward video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 5 goes ahead; 5 is also the adType used in every report call in this class.
        if (adType != HXADConfig.AD_TYPE.REWARD_VIDEO) {
            handleAdReqError();
            return;
        }
        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();
        // A null or empty getAi or getAdpi value ends the request as an error before adReq runs.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        // Only the first init in the process reaches the SDK, so a different appId here does not
        // re-initialize it.
        PLBManager.init(mActivity, appId);
        // The SDK kind for reward video is 3, which is a separate value from the adType 5.
        Setting setting = new Setting(mActivity, 3, posId, this);
        WinLib.load(setting);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mSetting != null) {
            mSetting = null;
        }
    }

    /**
     * The value is recomputed on each call as 30 minutes after the current elapsedRealtime, not
     * after the load. For example, a call at 10,000 ms returns 1,810,000 ms, so the deadline moves
     * forward each time it is read.
     */
    @Override
    public long getExpireTimestamp() {
        long timeStamp = SystemClock.elapsedRealtime();
        return timeStamp + 30 * 60 * 1000;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // A show requested before onLoaded is dropped rather than queued.
        if (mSetting != null) {
            WinLib.show(mSetting);
        }
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void preloadAD() {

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
    public void onShowed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // adShow is reported before the listener's onADShow, the opposite order to the
        // interstitial delegate.
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        if (mADListener != null) {
            mADListener.onADShow();
        }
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

    @Override
    public void onClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        if (mADListener != null) {
            mADListener.onADClicked();
        }
    }

    @Override
    public void onError(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The error is counted first. The listener then gets onFailed with mAdIndex and an AdError
        // of code 0 carrying the SDK's message.
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, s);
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
        // As in the interstitial delegate, the Setting is stored before the listener callbacks,
        // so showAD works from inside onSuccess.
        mSetting = setting;
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
            //平量的广告一旦成功加载，即为广告回传
            mADListener.onVideoCached();
        }
        // adVideoCached runs even when there is no listener. The reward report in onRewarded runs
        // only inside the listener check.
        adVideoCached(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onRewarded() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // adVideoReward sits inside the null check, so with no app listener the reward is neither
        // delivered nor counted.
        if (mADListener != null) {
            mADListener.onReward();
            adVideoReward(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        }
    }

    @Override
    public void onVideoComplete() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onVideoComplete();
        }
        // Completion is counted even when no listener is set.
        adVideoComplete(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.PLB, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }
}
