/*
 * Callbacks a full-screen video ad delivers: preload, per-index load results, caching, exposure,
 * loading, showing, completion or skip, close and click.
 */
package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * 全屏视频监听
 */
public interface FullscreenVideoADListener {
    void onPreload();

    void onSuccess(int adIndex);

    void onFailed(int adIndex, AdError adError);

    void onVideoCached();

    void onADExpose();

    void onVideoComplete();

    void onSkippedVideo();

    void onADLoad();

    void onADShow();

    void onADClosed();

    void onADClicked();
}
