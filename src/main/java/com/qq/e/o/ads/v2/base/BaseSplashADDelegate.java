/*
 * Common base for splash ad delegates. It keeps the activity, container and listener given at
 * construction. When the ad info is unusable, it reports no ad to the listener on the main thread.
 * destroy() only raises a flag, and that flag makes the pending report do nothing.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.RunUtil;

/**
 * 开屏广告代理基类
 */
public abstract class BaseSplashADDelegate extends BaseADDelegate implements ISplashAD {
    /**
     * Set by destroy() and read inside the queued runnable, so a delegate destroyed before the
     * main thread runs it sends no onNoAD.
     */
    public boolean isAdDestroy;
    public Activity mActivity;
    public ViewGroup mAdContainer;
    public SplashADListener mADListener;

    public BaseSplashADDelegate(AdInfo2 adInfo, Activity activity, ViewGroup adContainer,
                                SplashADListener adListener, int componentType) {
        super(componentType);
        mActivity = activity;
        mAdContainer = adContainer;
        mADListener = adListener;
    }

    /**
     * 广告信息不可用：回调无广告。放到主线程，让 SplashAD 先记下这个代理再换下一个
     */
    public void handleAdReqError() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (!isAdDestroy && mADListener != null) {
                    // The error code is fixed, so the listener cannot tell this case apart by
                    // message alone, only by the 200003 code.
                    mADListener.onNoAD(new AdError(200003, "get ad info error."));
                }
            }
        });
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }
}
