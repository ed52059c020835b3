/*
 * onInit and onError pass numeric codes, and onTick passes the remaining time.
 */
package com.qq.e.o.h5;

/**
 * H5 广告引擎回调：初始化结果，以及页面上的加载、展示、点击、关闭和错误
 */
public interface H5ADListener {
    void onInit(boolean isSuccess, int code);

    void onADLoaded();

    void onADPresent();

    void onADClick();

    void onADClosed();

    void onTick(long remainTime);

    void onError(int code);
}
