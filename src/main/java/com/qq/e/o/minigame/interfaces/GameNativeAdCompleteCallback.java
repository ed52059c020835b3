package com.qq.e.o.minigame.interfaces;

import android.view.View;

/**
 * Hands a loaded native ad view to the screen that shows it.
 */
public interface GameNativeAdCompleteCallback {
    void onNativeAdComplete(View adView);
}
