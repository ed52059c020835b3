/*
 * Base for native ad delegates. It keeps the index within its group, the activity, the container
 * and the listener, and passes componentType on to BaseADDelegate. handleAdReqError reports error
 * 200003 under the delegate's index. destroy only raises isAdDestroy, for subclasses to check.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.AdInfo2;

/**
 * 原生广告代理基类
 */
public abstract class BaseNativeADDelegate extends BaseADDelegate implements INativeAD {
    public boolean isAdDestroy;
    public Activity mActivity;
    public ViewGroup mAdContainer;
    public NativeADListener mADListener;
    public int mAdIndex;

    public BaseNativeADDelegate(AdInfo2 adInfo, int adIndex, Activity activity, ViewGroup adContainer,
                                NativeADListener adListener, int componentType) {
        super(componentType);
        mAdIndex = adIndex;
        mActivity = activity;
        mAdContainer = adContainer;
        mADListener = adListener;
    }

    /**
     * When the listener is NativeAD, this index marks adStates at this slot as failed, and that
     * may move the choice to a later slot.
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
