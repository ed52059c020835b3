/*
 * Callbacks for success, failure with a code and error, close and click.
 */
package com.qq.e.o.game.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * 全屏视频给游戏的回调
 */
public interface HXADInterfaceFullscreen {
    void onSuccess();

    void onFailed(int errCode, AdError error);

    void onADClosed();

    void onClicked();
}
