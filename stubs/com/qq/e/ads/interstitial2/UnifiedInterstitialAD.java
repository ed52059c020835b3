// Stand-in for the GDT ad SDK: an interstitial that shows nothing. It loads at once (no fill when
// the placement id is "nofill"); showing reports opened and exposure, a full-screen video also
// start and complete, and then the ad closes.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.function.Consumer;

public class UnifiedInterstitialAD {
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener);
    }

    /**
     * The option is ignored in this stub, unlike the GDT SDK, which applies it to the ad's video
     * playback.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(boolean video) {
        post(l -> {
            if ("nofill".equals(posId)) {
                l.onNoAD(new AdError(5004, "no fill"));
                return;
            }
            l.onADReceive();
            if (video) l.onVideoCached();
        });
    }

    /**
     * Here the close comes straight after exposure, unlike the GDT SDK, where onADClosed waits
     * until the user closes the ad.
     */
    public void show() {
        post(l -> {
            l.onADOpened();
            l.onADExposure();
            l.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        post(l -> {
            l.onADOpened();
            l.onADExposure();
            UnifiedInterstitialMediaListener media = mediaListener;
            if (media != null) {
                media.onVideoStart();
                media.onVideoComplete();
            }
            l.onADClosed();
        });
    }

    public void close() {
        post(l -> l.onADClosed());
    }

    public void destroy() {
        listener = null;
        mediaListener = null;
    }

    private void post(Consumer<UnifiedInterstitialADListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) event.accept(listener);
        });
    }
}
