package com.qq.e.o.ads.v2.ads.nativ;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * @Description 原生广告。每组广告并行加载，按优先级选第一个成功的；预加载时只标记就绪，否则直接展示到容器
 */
public class NativeAD extends BaseAD implements NativeADListener {

    /**
     * Held weakly so this object does not keep the activity alive; activityNotNull re-reads it
     * into mActivity before each load.
     */
    public WeakReference<Activity> mActivityWeakReference;
    public Activity mActivity;
    // 展示容器，可以为空（由调用方拿 onSuccess 的视图自己摆放）
    public ViewGroup mAdContainer;
    public NativeADListener mADListener;
    // 宽高（dp）与样式
    public int mAdWidth;
    public int mAdHeight;
    public int mAdStyle;
    /**
     * Handed unchanged to every delegate; the shorter constructor passes true.
     */
    public boolean mAutoRender;

    public INativeAD iNativeAD;
    /**
     * Replaced together with adStates for each new group, so both share one length and a slot's
     * index equals the index its delegate was created with.
     */
    public INativeAD[] iNativeADs;
    // 各广告状态：0 未知，1 成功，2 失败，3 已销毁
    public int[] adStates;

    public int mAdType;
    public String mOrderId;
    /**
     * Set by preloadAD so that choose only marks isPreloaded instead of showing; destroy and
     * onADClosed reset both flags.
     */
    public boolean isPreload = false;
    public boolean isPreloaded = false;

    public NativeAD(Activity activity, ViewGroup adContainer, int adWidth, int adHeight, int adStyle,
                    NativeADListener adListener, int componentType) {
        this(activity, adContainer, adWidth, adHeight, adStyle, adListener, true, componentType);
    }

    public NativeAD(Activity activity, ViewGroup adContainer, int adWidth, int adHeight, int adStyle,
                    NativeADListener adListener, boolean autoRender, int componentType) {
        i_component_type = componentType;
        // With a null activity only the component type is kept and every other field stays unset.
        if (activity == null) {
            ILog.e("params error,activity=null");
            return;
        }
        ILog.i("NativeAD  construction");
        mActivityWeakReference = new WeakReference<>(activity);
        mAdContainer = adContainer;
        mAdWidth = adWidth;
        mAdHeight = adHeight;
        mAdStyle = adStyle;
        mADListener = adListener;
        mAutoRender = autoRender;
    }

    /**
     * When the activity has been collected, reports error 200007 through handleAdReqError, which
     * goes straight to the caller.
     */
    private boolean activityNotNull() {
        mActivity = mActivityWeakReference.get();
        if (mActivity == null) {
            handleAdReqError(200007, "NativeAD's activity null.");
            return false;
        }
        return true;
    }

    public void loadAD() {
        if (activityNotNull()) {
            fetchADParams(mActivity.getApplicationContext(), HXADConfig.AD_TYPE.NATIVE, mAdStyle, i_component_type);
        }
    }

    public void preloadAD() {
        isPreload = true;
        loadAD();
    }

    /**
     * Does nothing until choose has set iNativeAD, so after a preload it shows the ready ad.
     */
    public void showAD() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (iNativeAD != null) {
                    iNativeAD.showAD();
                }
            }
        });
    }

    public void destroy() {
        clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                isPreload = false;
                isPreloaded = false;
                if (iNativeADs != null) {
                    for (INativeAD ad : iNativeADs) {
                        // The chosen delegate is skipped here and destroyed once below, even
                        // though it is still in the array.
                        if (ad != null && ad != iNativeAD) {
                            ad.destroy();
                        }
                    }
                }
                if (iNativeAD != null) {
                    iNativeAD.destroy();
                }
            }
        });
    }

    /**
     * 取出下一组广告信息并创建代理
     */
    private boolean makeAD() {
        String adResp = poll();
        ILog.i("make next adResp ：" + adResp);
        if (adResp == null) {
            return false;
        }
        AdInfo2[] adInfos = JsonUtil.parseArray(adResp, AdInfo2.class);
        // An empty group is treated like a parse failure.
        if (adInfos == null || adInfos.length == 0) {
            return false;
        }
        iNativeADs = new INativeAD[adInfos.length];
        adStates = new int[adInfos.length];
        try {
            for (int i = 0; i < adInfos.length; i++) {
                // Delegate i receives i as its index, and its callbacks use it to address
                // adStates[i].
                iNativeADs[i] = ADFactory.getNativeADDelegate(adInfos[i], mAdType, i, mAdWidth, mAdHeight, mAdStyle,
                        mOrderId, mActivityWeakReference.get(), mAdContainer, this, mAutoRender, i_component_type);
            }
        } catch (Exception e) {
            ILog.p(e);
            return false;
        }
        return true;
    }

    @Override
    public void handleAdInfo(final AdPositionItem response, final String id) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                addAll2(response);
                mAdType = response.getApt();
                mOrderId = id;
                if (!makeAD()) {
                    handleAdReqError(200003, "get ad info error.");
                }
            }
        });
    }

    @Override
    public void handleAdReqError(final int errCode, final String errMsg) {
        // Passing false skips all slot bookkeeping and group retries, so the caller gets the error
        // directly with index 7.
        onFailed(7, new AdError(errCode, errMsg), false);
    }

    // 选中的广告：带回视图，预加载时只标记就绪，否则展示
    private void choose(int index) {
        // The caller receives the index and view first, then onPreload, and then the ad is either
        // shown or only marked ready.
        iNativeAD = iNativeADs[index];
        if (mADListener != null) {
            mADListener.onSuccess(index, iNativeAD.getAdView());
        }
        onPreload();
        if (!isPreload) {
            showAD();
        } else {
            isPreloaded = true;
        }
    }

    @Override
    public void onSuccess(final int index, View adView) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Example with three slots: slot 1 succeeds while slot 0 is pending, giving
                // [0,1,3] with slot 2 destroyed; this call then waits below.
                adStates[index] = 1;
                // 当前广告成功，后面的广告停止
                for (int k = index + 1; k < iNativeADs.length; k++) {
                    adStates[k] = 3;
                    if (iNativeADs[k] != null) {
                        iNativeADs[k].destroy();
                        iNativeADs[k] = null;
                    }
                }
                // 前面广告还有未失败的则等待
                for (int k = index - 1; k >= 0; k--) {
                    if (adStates[k] != 2) {
                        return;
                    }
                }
                choose(index);
            }
        });
    }

    @Override
    public void onFailed(final int index, final AdError adError) {
        onFailed(index, adError, true);
    }

    private void onFailed(final int index, final AdError adError, final boolean fromDelegate) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s",
                        index, adError.getErrorCode(), adError.getErrorMsg()));
                if (fromDelegate) {
                    // Ignores late failures from slots already destroyed by an earlier success.
                    if (adStates[index] == 3) {
                        return;
                    }
                    adStates[index] = 2;
                    for (int k = index - 1; k >= 0; k--) {
                        if (adStates[k] != 2) {
                            return;
                        }
                    }
                    // 选择后面第一个成功的广告，遇到状态未知的则等待
                    for (int k = index + 1; k < adStates.length; k++) {
                        if (adStates[k] == 0) {
                            return;
                        }
                        if (adStates[k] == 1) {
                            choose(k);
                            return;
                        }
                    }
                    // 全部失败时尝试下一组广告
                    if (makeAD()) {
                        return;
                    }
                    // No groups remain, so the caller gets the index and error of the last failing
                    // delegate.
                    clear();
                }
                if (mADListener != null) {
                    mADListener.onFailed(index, adError);
                }
            }
        });
    }

    @Override
    public void onPreload() {
        if (mADListener != null) {
            mADListener.onPreload();
        }
    }

    @Override
    public void onADPresent() {
        if (mADListener != null) {
            mADListener.onADPresent();
        }
    }

    @Override
    public void onADClosed() {
        // Resetting here lets a later preloadAD start fresh.
        isPreload = false;
        isPreloaded = false;
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onADClicked() {
        if (mADListener != null) {
            mADListener.onADClicked();
        }
    }
}
