/*
 * Native ad delegate: load or preload, show, expose its view, report exposure, destroy.
 */
package com.qq.e.o.ads.v2.pi;

import android.view.View;

public interface INativeAD {
    void preloadAD();

    void loadAD();

    void showAD();

    void destroy();

    View getAdView();

    // 自渲染时由展示方上报曝光
    void onAdShow();
}
