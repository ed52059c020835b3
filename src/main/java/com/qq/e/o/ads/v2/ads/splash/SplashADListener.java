/*
 * Splash ad callbacks: presentation, click, skip, time running out, and no ad with its error.
 */
package com.qq.e.o.ads.v2.ads.splash;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * 开屏广告监听
 */
public interface SplashADListener {
    void onADPresent();

    void onADClicked();

    void onADSkip();

    void onADTimeOver();

    void onNoAD(AdError adError);
}
