package com.qq.e.o.minigame.interfaces;

/**
 * Result of HXGameSDK.initGameList: onSuccess gets the home sections as JSON.
 */
public interface GameInitCallback {
    void onSuccess(String json);

    void onFailed();
}
