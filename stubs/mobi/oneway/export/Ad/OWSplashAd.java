// Stand-in for the OneWay ad SDK: a splash that shows nothing; it reports show and then finish at
// once (an error when the placement id is "nofill").
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashAd {
    private final String placementId;

    public OWSplashAd(String placementId) {
        this.placementId = placementId;
    }

    public void show(Activity activity, ViewGroup container, OWSplashAdListener listener, long timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("nofill".equals(placementId)) {
                listener.onAdError(OnewaySdkError.NO_FILL, "no fill");
            } else {
                listener.onAdShow();
                listener.onAdFinish();
            }
        });
    }
}
