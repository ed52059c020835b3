/*
 * Loads a banner by racing several ad delegates, which are ranked by their index in one parsed
 * batch. loadAD starts a five-second timer and asks BaseAD for ad parameters. The reply arrives in
 * handleAdInfo, and makeAD builds one delegate per AdInfo2 entry. Delegates report back by index
 * through onSuccess and onFailed, which update adStates on the main thread. The lowest-index
 * delegate that loads is shown once every lower index has failed, and loaded delegates ranked
 * below it are destroyed. When the whole batch fails, the next queued response is tried. If the
 * timer fires first, the caller gets a single timeout failure and later results are muted.
 */
package com.qq.e.o.ads.v2.ads.banner;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class BannerAD extends BaseAD implements BannerADListener, IBannerAD {
    public int mAdType;
    public Activity mActivity;
    public ViewGroup mAdContainer;
    public BannerADListener mADListener;
    public WeakReference<Activity> mActivityWeakReference;
    public int mAdHeight;
    public String mOrderId;

    // per-ad load state: 0 waiting, 1 loaded, 2 failed, 3 dropped
    public int[] adStates;
    /**
     * The delegate chosen for display; destroy tears it down separately from the batch array.
     */
    public IBannerAD iBannerAD;
    public IBannerAD[] iBannerADs;
    /**
     * Set only by the timer; showAD checks it so an ad that loads after the timeout is not shown.
     */
    private boolean mTimedOut;

    public BannerAD(Activity activity, ViewGroup adContainer, int adHeight, BannerADListener adListener) {
        this(activity, adContainer, adHeight, adListener, 0);
    }

    /**
     * The component type is stored before the null check, so it is kept even when construction
     * stops early.
     */
    public BannerAD(Activity activity, ViewGroup adContainer, int adHeight, BannerADListener adListener, int component_type) {
        super();
        this.i_component_type = component_type;
        if (null == activity || null == adContainer) {
            ILog.e(String.format(Locale.getDefault(), "params error,activity=%s adContainer=%s", activity, adContainer));
            return;
        }
        ILog.i("Banner  construction");
        mActivityWeakReference = new WeakReference<>(activity);
        mAdContainer = adContainer;
        mAdHeight = adHeight;
        mADListener = adListener;
    }

    /**
     * Refreshes mActivity from the weak reference on each call; when the activity is gone it
     * reports error 200012 with index 7 and returns false.
     */
    private boolean activityNotNull() {
        mActivity = mActivityWeakReference.get();
        if (null == mActivity) {
            handleWhenError(7, 200012, "BannerAD's activity null.");
            return false;
        }
        return true;
    }

    /**
     * Overall deadline of 5 s for one load; ticks are ignored. Nulling the listener on finish also
     * silences later clicks, closes and failures.
     */
    public CountDownTimer mCountDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (mADListener != null) {
                ILog.e(String.format(Locale.getDefault(), "BannerAD onFailed code=%s, msg=%s", 200004, "time out."));
                mADListener.onFailed(7, new AdError(200004, "time out."));
                mADListener = null;
                mTimedOut = true;
            }
        }
    };

    private void cancelCountDown() {
        mCountDownTimer.cancel();
    }

    @Override
    public void loadAD() {
        if (activityNotNull()) {
            // The flag is reset before the timer restarts, so a timeout from an earlier load
            // cannot block this one.
            mTimedOut = false;
            mCountDownTimer.start();
            fetchADParams(mActivity.getApplicationContext(), HXADConfig.AD_TYPE.BANNER, -1, i_component_type);
        }
    }

    /**
     * poll() yields the next queued response; returns false when none remain, when parsing fails
     * or when creating a delegate throws.
     */
    private boolean makeAD() {
        String adResp = poll();
        ILog.i("make next adResp ：" + adResp);
        if (null == adResp) {
            cancelCountDown();
            return false;
        }
        AdInfo2[] ais = JsonUtil.parseArray(adResp, AdInfo2.class);
        if (null == ais) {
            cancelCountDown();
            return false;
        }
        // Both arrays are replaced, so the states of a previous batch are discarded and indexes
        // restart at 0.
        iBannerADs = new IBannerAD[ais.length];
        adStates = new int[ais.length];
        try {
            for (int i = 0; i < ais.length; i++) {
                iBannerADs[i] = ADFactory.getBannerADDelegate(ais[i], mAdType, i, mAdHeight, mOrderId, mActivityWeakReference.get(), mAdContainer, this, i_component_type);
            }
        } catch (Exception e) {
            ILog.p(e);
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(final int adIndex) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Example with three delegates: states [2,0,0] and index 1 succeeds, giving
                // [2,1,3]. Delegate 2 is destroyed and shown, since index 0 failed. With [0,0,0]
                // and index 2 first, the result is [0,0,1] and it waits; onFailed later shows it.
                adStates[adIndex] = 1;
                for (int i = adIndex + 1; i < iBannerADs.length; i++) {
                    adStates[i] = 3;
                    if (iBannerADs[i] != null) {
                        iBannerADs[i].destroy();
                        iBannerADs[i] = null;
                    }
                }
                // Any lower index that has not failed still outranks this one, so display waits.
                if (adIndex > 0) {
                    for (int i = adIndex - 1; i >= 0; i--) {
                        if (adStates[i] != 2) {
                            return;
                        }
                    }
                }
                cancelCountDown();
                iBannerAD = iBannerADs[adIndex];
                showAD();
            }
        });
    }

    @Override
    public void onFailed(final int adIndex, final AdError adError) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Delegates already dropped in favour of a higher-ranked success are ignored.
                if (adStates[adIndex] == 3) {
                    return;
                }
                adStates[adIndex] = 2;
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s", adIndex, adError.getErrorCode(), adError.getErrorMsg()));
                // Acts only once every lower index has failed; otherwise a higher-ranked delegate
                // is still pending or loaded.
                if (adIndex > 0) {
                    for (int i = adIndex - 1; i >= 0; i--) {
                        if (adStates[i] != 2) {
                            return;
                        }
                    }
                }
                // Walks down the ranking: the first waiting delegate means wait, and the first
                // loaded one is shown.
                for (int i = adIndex + 1; i < adStates.length; i++) {
                    if (adStates[i] == 0) {
                        return;
                    } else if (adStates[i] == 1) {
                        iBannerAD = iBannerADs[i];
                        showAD();
                        break;
                    }
                }
                boolean goToNext = true;
                for (int i = 0; i < adStates.length; i++) {
                    if (adStates[i] != 2) {
                        goToNext = false;
                        break;
                    }
                }
                if (goToNext) {
                    if (!makeAD()) {
                        clear();
                        cancelCountDown();
                        // Reported with the index and error of the last delegate to fail.
                        handleWhenError(adIndex, adError.getErrorCode(), adError.getErrorMsg());
                    }
                }
            }
        });
    }

    // Delegates report present when their ad arrives, lower-priority ones too while a higher one
    // still waits; the timer stops and the caller hears it once the chosen ad is shown (showAD).
    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Forwarded only while the activity lives and the timeout has not cleared the
                // listener.
                if (activityNotNull() && null != mADListener) {
                    mADListener.onADClicked();
                }
            }
        });
    }

    @Override
    public void onADClosed() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && null != mADListener) {
                    mADListener.onADClosed();
                }
            }
        });
    }

    /**
     * Posts the failure to the main thread and drops it when the listener is null.
     */
    private void handleWhenError(final int adIndex, final int errCode, final String errMsg) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (null != mADListener) {
                    mADListener.onFailed(adIndex, new AdError(errCode, errMsg));
                }
            }
        });
    }

    @Override
    public void showAD() {
        // clear() and cancelling the timer run before the timeout check, so a late load still
        // stops the timer and clears state.
        clear();
        cancelCountDown();
        if (mTimedOut) {
            return;
        }
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull()) {
                    if (iBannerAD != null) {
                        iBannerAD.showAD();
                        // The caller's onADPresent fires only after the delegate's showAD call.
                        if (null != mADListener) mADListener.onADPresent();
                    }
                }
            }
        });
    }

    @Override
    public void handleAdInfo(AdPositionItem adConfigItem, String order_id) {
        // Parsing and delegate creation run on the main thread, in order with the state changes
        // that delegate callbacks post to it.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // addAll2 queues the item's responses for poll(); the item's apt becomes the type
                // passed to every delegate.
                addAll2(adConfigItem);
                mAdType = adConfigItem.getApt();
                mOrderId = order_id;
                if (!makeAD()) {
                    handleAdReqError(200003, "get ad info error.");
                }
            }
        });
    }

    // error handle
    @Override
    public void handleAdReqError(final int errCode, final String errMsg) {
        // The timer is cancelled immediately, so a request error is not followed by a timeout
        // report.
        cancelCountDown();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (null != mADListener) {
                    mADListener.onFailed(7, new AdError(errCode, errMsg));
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Stops the timer and drops the activity reference first, so no timeout or callback
        // reaches a destroyed screen. The shown and pending delegates are then destroyed on the
        // main thread.
        clear();
        cancelCountDown();
        mActivity = null;
        mActivityWeakReference.clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // The shown delegate is destroyed here and skipped in the loop below, so it is
                // destroyed once.
                if (iBannerAD != null) {
                    iBannerAD.destroy();
                }
                if (iBannerADs != null && adStates != null) {
                    for (int i = 0; i < iBannerADs.length && i < adStates.length; i++) {
                        // State 3 makes any late onFailed from these delegates return early.
                        adStates[i] = 3;
                        if (iBannerADs[i] != null && iBannerADs[i] != iBannerAD) {
                            iBannerADs[i].destroy();
                            iBannerADs[i] = null;
                        }
                    }
                }
            }
        });
    }
}
