/*
 * Loads a rewarded video by fetching the placement's configuration, then tries groups of configs
 * one at a time. Each polled entry is a JSON array, and every config in it gets a delegate that
 * loads in parallel. Delegates call back into the RewardVideoADListener methods implemented here.
 * onSuccess and onFailed track adStates on the main-thread executor and pick the lowest index that
 * succeeded once all earlier slots have failed; that ad is then shown, or after preloadAD only
 * flagged as preloaded. If a whole group fails, makeAD tries the next one. Other delegate events
 * are relayed to the caller only while the activity is still reachable.
 */
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * @Description 激励视频
 */

public class RewardVideoAD extends BaseAD implements IRewardVideoAD, RewardVideoADListener {


    // Activity 引用
    public WeakReference<Activity> mActivityWeakReference;
    /**
     * Activity，每次使用前从弱引用中取出
     */
    public Activity mActivity;
    // 全屏视频监听者
    public RewardVideoADListener mADListener;
    // 激励视频对象
    public IRewardVideoAD iRewardVideoAD;
    /**
     * Delegates of the current group, indexed like adStates; a slot becomes null when an earlier
     * success destroys it.
     */
    public IRewardVideoAD[] iRewardVideoADs;
    // 各广告状态：0 未知，1 成功，2 失败，3 已销毁
    public int[] adStates;

    // 广告类型
    public int mAdType;
    // 广告id
    public String mOrderId;
    // 标识是否是预加载
    public boolean isPreload = false;
    // 标识是否已经预加载完成
    public boolean isPreloaded = false;

    /**
     * 激励视频广告
     *
     * @param activity 展示广告的activity
     * @param adListener 视频广告监听类
     */
    public RewardVideoAD(Activity activity, RewardVideoADListener adListener) {
        // Uses component type 0.
        this(activity, adListener, 0);
    }

    public RewardVideoAD(Activity activity, RewardVideoADListener adListener, int componentType) {
        i_component_type = componentType;
        // With a null activity only the component type is set and the other fields stay unset.
        if (activity == null) {
            ILog.e( "params error,activity=null");
            return;
        }
        ILog.i( "RewardVideoAD  construction");
        mActivityWeakReference = new WeakReference<>(activity);
        mADListener = adListener;
    }


    /**
     * Every relayed callback passes through here, so once the activity is gone each of them
     * becomes an error 200008 report with index 7 instead.
     */
    private boolean activityNotNull() {
        mActivity = mActivityWeakReference.get();
        if (mActivity == null) {
            handleWhenError(7, 200008, "RewardVideoAD's activity null.");
            return false;
        }
        return true;
    }

    /**
     * Shared by the activity check and by final group exhaustion, where index is the last failed
     * delegate's index.
     */
    private void handleWhenError(final int index, final int errCode, final String errMsg) {
        // 切到主线程回调
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (mADListener != null) {
                    mADListener.onFailed(index, new AdError(errCode, errMsg));
                }
            }
        });
    }

    /**
     * 取出下一组可用的广告信息，创建并缓存广告
     */
    private boolean makeAD() {
        String adResp = poll();
        ILog.i("make next adResp ："+ adResp);
        if (adResp == null) {
            return false;
        }
        // One polled entry is a whole group of configs, loaded in parallel. An empty array
        // is treated like a parse failure and returns false.
        AdInfo2[] adInfos = JsonUtil.parseArray(adResp, AdInfo2.class);
        if (adInfos == null || adInfos.length == 0) {
            return false;
        }
        iRewardVideoADs = new IRewardVideoAD[adInfos.length];
        adStates = new int[adInfos.length];
        try {
            for (int i = 0; i < adInfos.length; i++) {
                // Delegate i gets i as its index and this object as its listener, so its callbacks
                // address adStates[i]; the activity passed may already be null.
                iRewardVideoADs[i] = ADFactory.getRewardVideoADDelegate(adInfos[i], mAdType, i, mOrderId, mActivityWeakReference.get(), this, i_component_type);
            }
        } catch (Exception e) {
            // An exception creating any delegate abandons the group, leaving any delegates created
            // before it in the array.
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
        clear();
        mActivity = null;
        // From here on activityNotNull fails, so delegate callbacks that still arrive are turned
        // into the 200008 failure report instead of being relayed.
        mActivityWeakReference.clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                isPreload = false;
                isPreloaded = false;
                if (iRewardVideoADs != null) {
                    for (IRewardVideoAD ad : iRewardVideoADs) {
                        // The chosen delegate is skipped here and destroyed once below.
                        if (ad != null && ad != iRewardVideoAD) {
                            ad.destroy();
                        }
                    }
                }
                if (iRewardVideoAD != null) {
                    iRewardVideoAD.destroy();
                }
            }
        });
    }

    @Override
    public long getExpireTimestamp() {
        // 0 until a delegate has been chosen.
        if (iRewardVideoAD != null) {
            return iRewardVideoAD.getExpireTimestamp();
        }
        return 0;
    }

    @Override
    public void handleAdInfo(final AdPositionItem response, final String id) {
        // Parsing and delegate creation run on the main thread, in order with the state changes
        // that callbacks post to the main thread.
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
        // 切到主线程回调
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (mADListener != null) {
                    mADListener.onFailed(7, new AdError(errCode, errMsg));
                }
            }
        });
    }

    @Override
    public boolean hasShown() {
        if (iRewardVideoAD != null) {
            // false until a delegate has been chosen.
            return iRewardVideoAD.hasShown();
        }
        return false;
    }

    public boolean isPreloaded() {
        return isPreloaded;
    }

    @Override
    public void loadAD() {
        if (activityNotNull()) {
            fetchADParams(mActivity.getApplicationContext(), HXADConfig.AD_TYPE.REWARD_VIDEO,
                    -1, i_component_type);
        }
    }

    @Override
    public void onADClicked() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onADClicked();
                }
            }
        });
    }

    @Override
    public void onADClosed() {
        // Unlike destroy, every delegate in the group is destroyed, including the chosen one, and
        // the caller's onADClosed follows in the same posted task.
        clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                isPreload = false;
                isPreloaded = false;
                for (IRewardVideoAD ad : iRewardVideoADs) {
                    if (ad != null) {
                        ad.destroy();
                    }
                }
                if (activityNotNull() && mADListener != null) {
                    mADListener.onADClosed();
                }
            }
        });
    }

    @Override
    public void onADExpose() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onADExpose();
                }
            }
        });
    }

    @Override
    public void onADLoad() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onADLoad();
                }
            }
        });
    }

    @Override
    public void onADShow() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onADShow();
                }
            }
        });
    }

    @Override
    public void onFailed(final int index, final AdError adError) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // 已销毁的广告不再处理
                if (adStates[index] == 3) {
                    return;
                }
                adStates[index] = 2;
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s",
                        index, adError.getErrorCode(), adError.getErrorMsg()));
                // 前面广告还有未失败的则等待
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
                        // Same choice as onSuccess makes. For example, with states [0,1,3], slot 0
                        // failing gives [2,1,3], and k=1 is chosen here.
                        iRewardVideoAD = iRewardVideoADs[k];
                        onPreload();
                        if (!isPreload) {
                            showAD(mActivity);
                        } else {
                            isPreloaded = true;
                        }
                        // break rather than return, so the check below still runs; it finds the
                        // success and does nothing more.
                        break;
                    }
                }
                // doing is true if any slot is pending, succeeded or destroyed. Only an all-failed
                // group such as [2,2,2] falls through to try the next group.
                boolean doing = false;
                for (int state : adStates) {
                    if (state != 2) {
                        doing = true;
                        break;
                    }
                }
                // 全部失败时尝试下一组广告
                if (!doing && !makeAD()) {
                    clear();
                    handleWhenError(index, adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        });

    }

    @Override
    public void onPreload() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onPreload();
                }
            }
        });
    }

    @Override
    public void onSkippedVideo() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onSkippedVideo();
                }
            }
        });
    }

    @Override
    public void onSuccess(final int index) {
        // Unlike NativeAD, the caller gets no onSuccess here; onPreload is its first sign that an
        // ad was chosen.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {

                // 记录成功状态
                adStates[index] = 1;
                // 当前广告成功,后面所有的广告停止
                for (int k = index + 1; k < iRewardVideoADs.length; k++) {
                    adStates[k] = 3;
                    if (iRewardVideoADs[k] != null) {
                        iRewardVideoADs[k].destroy();
                        iRewardVideoADs[k] = null;
                    }
                }

                // 前面广告还有未失败的则等待
                for (int k = index - 1; k >= 0; k--) {
                    if (adStates[k] != 2) {
                        return;
                    }
                }

                // 其他广告都是失败,选择成功那个
                iRewardVideoAD = iRewardVideoADs[index];
                onPreload();
                if (!isPreload) {
                    // Uses the activity last read by activityNotNull; if that is null, showAD does
                    // nothing.
                    showAD(mActivity);
                } else {
                    isPreloaded = true;
                }
            }
        });
    }

    @Override
    public void onVideoCached() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onVideoCached();
                }
            }
        });

    }

    @Override
    public void onReward() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onReward();
                }
            }
        });
    }

    @Override
    public void onVideoComplete() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (activityNotNull() && mADListener != null) {
                    mADListener.onVideoComplete();
                }
            }
        });
    }

    @Override
    public void preloadAD() {
        // Must be set before loadAD, because the choice step reads it when a delegate succeeds.
        isPreload = true;
        loadAD();
    }

    @Override
    public void showAD(final Activity activity) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Does nothing until a delegate has been chosen or when no activity is given.
                if (iRewardVideoAD != null && activity != null) {
                    iRewardVideoAD.showAD(activity);
                }
            }
        });

    }
}
