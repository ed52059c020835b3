package com.qq.e.o.minigame.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * Events of a fullscreen, interstitial or banner ad, as HXGameManager forwards them to the game.
 */
public interface GameFullscreenVideoCallback {
    void onSuccess();

    void onFailed(int code, AdError error);

    void onClicked();

    void onADShow();

    void onADClosed();
}
