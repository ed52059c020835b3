/*
 * The same four callbacks as the full-screen interface, in a separate type.
 */
package com.qq.e.o.game.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * 插屏与 Banner 广告给游戏的回调
 */
public interface HXADInterfaceInsert {
    void onSuccess();

    void onFailed(int errCode, AdError error);

    void onClicked();

    void onADClosed();
}
