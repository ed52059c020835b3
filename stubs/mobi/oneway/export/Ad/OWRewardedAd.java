// Stand-in for the OneWay ad SDK: a reward video that shows nothing. It loads at once (an error when the
// placement id is "nofill"); showing reports show, a completed finish and close.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWRewardedAd {
    private final String placementId;
    private OWRewardedAdListener listener;
    private boolean ready;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        post(l -> {
            if ("nofill".equals(placementId)) {
                l.onSdkError(OnewaySdkError.NO_FILL, "no fill");
            } else {
                ready = true;
                l.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        post(l -> {
            l.onAdShow(placementId);
            l.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, "");
            l.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
        });
    }

    public void destory() {
        listener = null;
    }

    private void post(Consumer<OWRewardedAdListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) event.accept(listener);
        });
    }
}
