/*
 * Base for full-screen video delegates. It keeps the activity, the index within its group, the
 * order id and the listener, and passes componentType on to BaseADDelegate. handleAdReqError
 * reports error 200003 tagged with the delegate's index. destroy here only raises isAdDestroy, for
 * subclasses to check.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo2;

/**
 * 全屏视频代理基类
 */
public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate implements IFullscreenVideoAD {
    public boolean isAdDestroy;
    public Activity mActivity;
    public FullscreenVideoADListener mADListener;
    public int mAdIndex;
    /**
     * The id handed down with the fetched configuration for this load.
     */
    public String mOrderId;

    public BaseFullscreenVideoADDelegate(Activity activity, AdInfo2 adInfo, int adIndex, String orderId,
                                         FullscreenVideoADListener adListener, int componentType) {
        super(componentType);
        mActivity = activity;
        mAdIndex = adIndex;
        mOrderId = orderId;
        mADListener = adListener;
    }

    /**
     * Tagged with mAdIndex so the listener can mark exactly this slot as failed; nothing is
     * reported without a listener.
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
