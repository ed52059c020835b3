/*
 * Loads a native ad by fetching the placement's configuration and building one delegate per config
 * in a group, all loading in parallel. handleAdInfo passes the response to the base class, and
 * makeAD polls one group at a time and creates delegates through ADFactory with this object as
 * their listener. Delegate callbacks update adStates on the main-thread executor. Once every
 * earlier slot has failed, the lowest-index success is chosen and all later slots are destroyed. A
 * fully failed group makes way for the next one, and the caller hears onFailed only when no group
 * is left.
 */
package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * 插屏广告监听
 */
public interface InterstitialADListener {
    void onADReceive();

    void onSuccess(int adIndex);

    void onFailed(int adIndex, AdError adError);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
