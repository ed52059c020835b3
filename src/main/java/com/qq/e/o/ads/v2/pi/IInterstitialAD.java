/*
 * Interstitial delegate: load, show, close, then destroy when finished.
 */
package com.qq.e.o.ads.v2.pi;

public interface IInterstitialAD {
    void loadAD();

    void showAD();

    void closeAD();

    void destroy();
}
