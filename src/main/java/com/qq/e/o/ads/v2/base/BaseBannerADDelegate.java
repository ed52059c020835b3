/*
 * Base for banner delegates. It keeps the delegate's index within its group, the activity, the
 * container and the listener, and passes componentType on to BaseADDelegate. handleAdReqError
 * reports error 200003 tagged with the delegate's own index. destroy here only raises isAdDestroy,
 * for subclasses to check.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.d.m.AdInfo2;

/**
 * Banner 广告代理基类
 */
public abstract class BaseBannerADDelegate extends BaseADDelegate implements IBannerAD {
    /**
     * Set by destroy and never cleared in this class.
     */
    public boolean isAdDestroy;
    public Activity mActivity;
    public ViewGroup mAdContainer;
    public BannerADListener mADListener;
    public int mAdIndex;

    public BaseBannerADDelegate(AdInfo2 adInfo, int adIndex, Activity activity, ViewGroup adContainer,
                                BannerADListener adListener, int componentType) {
        super(componentType);
        mAdIndex = adIndex;
        mActivity = activity;
        mAdContainer = adContainer;
        mADListener = adListener;
    }

    /**
     * Tagged with mAdIndex rather than a fixed index, so the listener learns which slot failed;
     * nothing is reported without a listener.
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
