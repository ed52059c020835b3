/*
 * Base for interstitial delegates. It keeps the index within its group, the activity and the
 * listener, and passes componentType on to BaseADDelegate. loadAD is a no-op unless a subclass
 * overrides it. handleAdReqError reports error 200003 tagged with the delegate's index. destroy
 * only raises isAdDestroy.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo2;

/**
 * 插屏广告代理基类，加载在构造时开始，loadAD 默认不做事
 */
public abstract class BaseInterstitialADDelegate extends BaseADDelegate implements IInterstitialAD {
    public boolean isAdDestroy;
    public Activity mActivity;
    public InterstitialADListener mADListener;
    public int mAdIndex;

    public BaseInterstitialADDelegate(AdInfo2 adInfo, int adIndex, Activity activity,
                                      InterstitialADListener adListener, int componentType) {
        super(componentType);
        mAdIndex = adIndex;
        mActivity = activity;
        mADListener = adListener;
    }

    /**
     * Tagged with mAdIndex so the listener learns which slot failed; nothing is reported without a
     * listener.
     */
    public void handleAdReqError() {
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200003, "get ad info error."));
        }
    }

    @Override
    public void loadAD() {
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }
}
