/*
 * Callbacks a native ad delivers: preload readiness, per-index success or failure, presentation,
 * close and click.
 */
package com.qq.e.o.ads.v2.ads.nativ;

import android.view.View;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * 原生广告监听，onSuccess 带回广告视图
 */
public interface NativeADListener {
    void onPreload();

    void onSuccess(int adIndex, View adView);

    void onFailed(int adIndex, AdError adError);

    void onADPresent();

    void onADClosed();

    void onADClicked();
}
