/*
 * Base for rewarded video delegates. It keeps the activity, the index within its group, the order
 * id and the listener, and passes componentType on to BaseADDelegate. handleAdReqError reports
 * error 200003 under the delegate's index. destroy only raises isAdDestroy, for subclasses to
 * check.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo2;

/**
 * 激励视频代理基类
 */
public abstract class BaseRewardVideoADDelegate extends BaseADDelegate implements IRewardVideoAD {
    public boolean isAdDestroy;
    public Activity mActivity;
    public RewardVideoADListener mADListener;
    public int mAdIndex;
    public String mOrderId;

    public BaseRewardVideoADDelegate(Activity activity, AdInfo2 adInfo, int adIndex, String orderId,
                                         RewardVideoADListener adListener, int componentType) {
        super(componentType);
        mActivity = activity;
        mAdIndex = adIndex;
        mOrderId = orderId;
        mADListener = adListener;
    }

    /**
     * When the listener is RewardVideoAD, this index marks adStates at this slot as failed and can
     * trigger the next group.
     */
    public void handleAdReqError() {
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200003, "get ad info error."));
        }
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }
}
