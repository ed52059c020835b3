// Stand-in for the Baidu ad SDK: interstitial callbacks.
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdPresent();

    void onAdDismissed();

    void onAdClick(InterstitialAd ad);

    void onAdFailed(String reason);
}
