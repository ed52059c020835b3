// Stand-in for the Baidu ad SDK: an interstitial that shows nothing; it loads at once (no fill when
// the placement id is "nofill"), and showing reports present and then dismissed.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String posId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String posId) {
        this.posId = posId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if ("nofill".equals(posId)) {
                listener.onAdFailed("no fill");
            } else {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
        post(() -> {
            InterstitialAdListener l = listener;
            l.onAdPresent();
            l.onAdDismissed();
        });
    }

    public void destroy() {
        listener = null;
    }

    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) event.run();
        });
    }
}
