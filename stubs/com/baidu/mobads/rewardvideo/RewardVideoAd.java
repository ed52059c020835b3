// Stand-in for the Baidu ad SDK: a reward video that shows nothing; it "downloads" at once (fails
// when the placement id is "nofill"), and showing plays it through: show, completion, close.
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    private final String posId;
    private RewardVideoAdListener listener;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        post(l -> {
            if ("nofill".equals(posId)) {
                l.onAdFailed("no fill");
            } else {
                ready = true;
                l.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        post(l -> {
            l.onAdShow();
            l.playCompletion();
            l.onAdClose(1f);
        });
    }

    private void post(java.util.function.Consumer<RewardVideoAdListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) event.accept(listener);
        });
    }
}
