package com.qq.e.o.minigame.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * Events of a reward video, as HXGameManager forwards them to the game; onReward grants the reward.
 */
public interface GameRewardVideoCallback {
    void onSuccess();

    void onFailed(int code, AdError error);

    void onClicked();

    void onADShow();

    void onADClosed();

    void onReward();
}
