/*
 * Holds the state of one ad load and fans callbacks from the ad loader out to any number of
 * listeners. Callers register listeners with addAdListener and addLoadListener, then hand the
 * single callback from getAdCallback or getLoadCallback to the loader. Each event that callback
 * receives is forwarded, in registration order, to every listener in the matching list. The public
 * flags, the requesting guard, the extra parameters and the task map are plain shared fields that
 * other code reads and sets; no method here changes them.
 */
package com.pw.inner.ad.meta;

import com.pw.inner.base.util.CollectionUtils;
import com.pw.inner.base.util.DebugLog;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.CoinTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController {
    public Object sourceObject;
    public List<AdMetaInfo> adMetaInfos;
    public boolean isPaused;
    public boolean isDestroyed;
    public boolean isLoading;
    public boolean isLoaded;

    public List<LoadCallback> loadListeners;
    public LoadCallback loadCallback;

    public List<NativeAdCallback> adListeners;
    // 回调
    public NativeAdCallback adCallback;

    /**
     * Starts false; an AtomicBoolean lets concurrent callers test and set it in one atomic step.
     */
    public AtomicBoolean requesting = new AtomicBoolean(false);

    // 广告的额外参数
    public Map<String, String> extraParams = new HashMap<>();
    // 广告对应的任务信息
    public Map<AdMetaInfo, CoinTask> coinTaskMap;

    public boolean isExposed;



    /**
     * Creates the forwarding callback on the first call and returns that same instance afterwards.
     * The loops read adListeners when an event fires, so listeners added after this call still get
     * later events.
     */
    public NativeAdCallback getAdCallback() {
        if (adCallback == null) {
            adCallback = new NativeAdCallback() {
                @Override
                public void onShow() {
                    DebugLog.logEmpty();
                    // The null-or-empty check covers the case where no listener was ever added and
                    // adListeners is still null.
                    if (CollectionUtils.isNotEmpty(adListeners)) {
                        for (NativeAdCallback listener : adListeners) {
                            listener.onShow();
                        }
                    }
                }

                @Override
                public void onClick(NativeUnifiedADData data) {
                    DebugLog.logEmpty();
                    if (CollectionUtils.isNotEmpty(adListeners)) {
                        for (NativeAdCallback listener : adListeners) {
                            listener.onClick(data);
                        }
                    }
                }
            };
        }
        return adCallback;
    }

    /**
     * Null is ignored so the forwarding loops never call a method on null. Duplicates are kept, so
     * a listener added twice is notified twice per event.
     */
    public void addAdListener(NativeAdCallback listener) {
        if (listener == null) {
            return;
        }
        // The list is created only on the first add, which is why both callbacks must tolerate a
        // null list.
        if (adListeners == null) {
            adListeners = new ArrayList<>();
        }
        adListeners.add(listener);
    }

    public void addLoadListener(LoadCallback listener) {
        if (listener == null) {
            return;
        }
        if (loadListeners == null) {
            loadListeners = new ArrayList<>();
        }
        loadListeners.add(listener);
    }

    /**
     * Works like getAdCallback: one instance, created on the first call, that forwards the four
     * load stages to loadListeners at event time. For example, with two listeners registered, one
     * onSuccess call produces two onSuccess calls in the order they were added.
     */
    public LoadCallback getLoadCallback() {
        if (loadCallback == null) {
            loadCallback = new LoadCallback() {
                @Override
                public void onStart() {
                    if (CollectionUtils.isNotEmpty(loadListeners)) {
                        for (LoadCallback listener : loadListeners) {
                            listener.onStart();
                        }
                    }
                }

                @Override
                public void onSuccess() {
                    if (CollectionUtils.isNotEmpty(loadListeners)) {
                        for (LoadCallback listener : loadListeners) {
                            listener.onSuccess();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    if (CollectionUtils.isNotEmpty(loadListeners)) {
                        for (LoadCallback listener : loadListeners) {
                            listener.onFailure();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (CollectionUtils.isNotEmpty(loadListeners)) {
                        for (LoadCallback listener : loadListeners) {
                            listener.onFinish();
                        }
                    }
                }
            };
        }
        return loadCallback;
    }

}
