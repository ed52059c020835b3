/*
 * Loads one splash ad and forwards its events to the caller's listener. The constructor starts a
 * five-second countdown and asks the base class to fetch ad configs. handleAdInfo queues those
 * configs, and makeAD polls them one at a time, building a delegate through the factory with this
 * object as its listener. When a delegate reports onNoAD, the next queued entry is tried, and the
 * failure reaches the caller only once the queue is empty. If the countdown finishes first, it
 * reports a timeout, drops the listener and destroys the delegate.
 */
package com.qq.e.o.ads.v2.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * @Description 开屏广告
 */

public class SplashAD extends BaseAD implements ISplashAD, SplashADListener {

    // Activity 引用
    public WeakReference<Activity> mActivityWeakReference;
    /**
     * Activity，每次使用前从弱引用中取出
     */
    public Activity mActivity;
    // 开屏广告容器
    public ViewGroup mAdContainer;
    // 开屏广告监听者
    public SplashADListener mADListener;

    // 开屏广告展示类
    public ISplashAD mSplashAD;

    // 广告类型
    public int mAdType;

    // 拉取到的广告id
    public String mOrderId;

    // 单次开屏事件只 skip 或 timeOver一次
    public boolean mSkipped = false;

    // 5秒超时已触发
    private boolean mTimedOut = false;

    /**
     * 5秒超时计时，超时仍未展示则回调无广告并销毁当前广告，
     * 展示、跳过、结束或请求失败时取消计时
     */
    public CountDownTimer mCountDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // The flag is set first so that a response arriving after the timeout is ignored by
            // handleAdInfo instead of building a new delegate.
            mTimedOut = true;
            if (mADListener != null) {
                int code = 200004;
                String errorMsg = "time out.";
                ILog.e(String.format(Locale.getDefault(), "SplashAD onNoAD code=%s, msg=%s", code, errorMsg));
                mADListener.onNoAD(new AdError(code, errorMsg));
                // Clearing the listener silences every later callback, because each forwarding
                // method checks mADListener for null.
                mADListener = null;
            }
            if (mSplashAD != null) {
                mSplashAD.destroy();
                mSplashAD = null;
            }
        }
    };


    /**
     * 开屏广告
     *
     * @param activity     展示广告的activity    不能为空
     * @param adContainer  展示广告的大容器     不能为空
     * @param adListener   广告状态监听器
     */
    public SplashAD(Activity activity, ViewGroup adContainer, SplashADListener adListener) {
        // On a null argument no weak reference is created, no timer is started and no fetch is
        // made.
        if (activity == null || adContainer == null) {
            ILog.e(String.format(Locale.getDefault(), "params error,activity=%s adContainer=%s", activity, adContainer));
            return;
        }
        ILog.i("SplashAD  construction");
        mActivityWeakReference = new WeakReference<>(activity);
        mAdContainer = adContainer;
        this.mADListener = adListener;
        if (activityNotNull()) {
            // The timer starts before the fetch, so the five seconds cover the network request as
            // well as the delegate's own load.
            mCountDownTimer.start();
            fetchADParams(mActivity.getApplicationContext(), HXADConfig.AD_TYPE.SPLASH,
                    -1, HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
        }
    }


    /**
     * Re-reads mActivity from the weak reference on every call. If the activity has been
     * collected, it reports code 200011 but leaves the listener set.
     */
    private boolean activityNotNull() {
        mActivity = mActivityWeakReference.get();
        if (mActivity == null) {
            if (mADListener != null) {
                mADListener.onNoAD(new AdError(200011, "SplashAD's activity null."));
            }
            return false;
        }
        return true;
    }

    private void cancelCountDown() {
        mCountDownTimer.cancel();
    }


    /**
     * 取出下一个广告信息并创建广告
     * @return 是否创建成功
     */
    private boolean makeAD() {
        // An empty queue means every config has been tried, so the countdown is stopped before
        // returning false.
        String adResp = poll();
        ILog.i( "make next adResp ："+ adResp);
        if (adResp == null) {
            cancelCountDown();
            return false;
        }
        //json字符串序列化成广告信息
        AdInfo2 adInfo = JsonUtil.parseObject(adResp, AdInfo2.class);

        if (adInfo == null) {
            cancelCountDown();
            return false;
        }
        try {
            // The previous delegate, usually one that just failed, is destroyed before it is
            // replaced.
            if (mSplashAD != null) {
                mSplashAD.destroy();
            }
            //由工厂根据广告信息创建对应的开屏广告
            mSplashAD = ADFactory.getSplashADDelegate(adInfo, mAdType, mOrderId, mActivityWeakReference.get(), mAdContainer, this, i_component_type);
        } catch (Exception e) {
            // A factory exception returns false without cancelling the countdown, unlike the two
            // null cases above.
            ILog.p(e);
            return false;
        }
        return true;
    }

    /**
     * 销毁广告，如果拉起了三方广告，需要调用此方法销毁三方，否则可能会有内存泄露
     */
    @Override
    public void destroy() {
        if (mSplashAD != null) {
            mSplashAD.destroy();
        }
        mActivity = null;
        mActivityWeakReference.clear();
        mAdContainer = null;
        mADListener = null;
    }

    @Override
    public void handleAdInfo(AdPositionItem response, String id) {
        // Once the countdown has fired, the caller has already received onNoAD, so the late
        // response is dropped.
        if (mTimedOut) {
            return;
        }
        addAll(response);
        // mAdType and mOrderId must be set before makeAD, because makeAD passes both to the
        // factory.
        mAdType = response.getApt();
        mOrderId = id;
        if (!makeAD()) {
            handleAdReqError(200003, "get ad info error.");
        }
    }

    @Override
    public void handleAdReqError(int errCode, String errMsg) {
        // The error is reported once, and then the listener is cleared so later callbacks stay
        // silent.
        cancelCountDown();
        if (activityNotNull() && mADListener != null) {
            mADListener.onNoAD(new AdError(errCode, errMsg));
            mADListener = null;
        }
    }

    @Override
    public void onADClicked() {
        if (activityNotNull() && mADListener != null) {
            mADListener.onADClicked();
        }
    }

    @Override
    public void onADPresent() {
        // Presentation stops the countdown, so a shown ad is never reported as timed out.
        cancelCountDown();
        if (activityNotNull() && mADListener != null) {
            mADListener.onADPresent();
        }
    }

    @Override
    public void onADSkip() {
        // Skipping discards the remaining queued configs, so no further delegate is built.
        clear();
        cancelCountDown();
        if (activityNotNull() && mADListener != null) {
            mADListener.onADSkip();
            // The flag suppresses the onADTimeOver that may follow. For example, skip then
            // time-over delivers only onADSkip.
            mSkipped = true;
        }
    }

    @Override
    public void onADTimeOver() {
        clear();
        cancelCountDown();
        if (activityNotNull() && mADListener != null && !mSkipped) {
            mADListener.onADTimeOver();
        }
        // Reset so the flag applies to a single skip and time-over pair only.
        mSkipped = false;
    }

    @Override
    public void onNoAD(AdError adError) {
        ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s", adError.getErrorCode(), adError.getErrorMsg()));
        // Falls through to the next queued config. Only when none can be built does the caller
        // receive this delegate's error.
        if (!makeAD()) {
            clear();
            cancelCountDown();
            if (activityNotNull() && mADListener != null) {
                mADListener.onNoAD(adError);
            }
        }
    }

}
