// Stand-in for the Baidu ad SDK: an empty banner view; it loads once a listener is set (no fill
// when the placement id is "nofill") and reports a show when it is attached to a window.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.json.JSONObject;

public class AdView extends RelativeLayout {
    private final String posId;
    private AdViewListener listener;

    public AdView(Context context, String posId) {
        super(context);
        this.posId = posId;
    }

    public static void setAppSid(Context context, String appSid) {
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdViewListener l = this.listener;
            if (l == null) return;
            if ("nofill".equals(posId)) {
                l.onAdFailed("no fill");
            } else {
                l.onAdReady(this);
                l.onAdSwitch();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onAdShow(new JSONObject());
    }

    public void destroy() {
        listener = null;
    }
}
