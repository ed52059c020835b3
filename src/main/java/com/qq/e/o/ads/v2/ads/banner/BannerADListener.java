/*
 * Banner callbacks: load success or failure for each ad by its index, then present, click and
 * close for the one shown.
 */
package com.qq.e.o.ads.v2.ads.banner;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * Banner 广告监听，adIndex 是广告在当前组中的序号
 */
public interface BannerADListener {
    void onSuccess(int adIndex);

    void onFailed(int adIndex, AdError adError);

    void onADPresent();

    void onADClicked();

    void onADClosed();
}
