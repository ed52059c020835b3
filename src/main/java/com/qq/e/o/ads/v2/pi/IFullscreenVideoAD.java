/*
 * Full-screen video delegate: load or preload, show on an activity, expiry and shown state.
 */
package com.qq.e.o.ads.v2.pi;

import android.app.Activity;

public interface IFullscreenVideoAD {
    void loadAD();

    void preloadAD();

    void showAD(Activity activity);

    void destroy();

    long getExpireTimestamp();

    boolean hasShown();
}
