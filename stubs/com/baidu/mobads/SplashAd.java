// Stand-in for the Baidu ad SDK: a splash that shows nothing; it loads at once (no fill when the
// placement id is "nofill"), reports present and then dismissed.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private SplashAdListener listener;

    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String posId, boolean canClick) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashAdListener l = this.listener;
            if (l == null) return;
            if ("nofill".equals(posId)) {
                l.onAdFailed("no fill");
            } else {
                l.onAdPresent();
                l.onAdDismissed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
