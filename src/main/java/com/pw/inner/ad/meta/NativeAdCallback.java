package com.pw.inner.ad.meta;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A native ad was shown or clicked.
 */
public interface NativeAdCallback {
    void onShow();

    /**
     * Receives the clicked ad's mNativeUnifiedADData.
     */
    void onClick(NativeUnifiedADData data);
}
