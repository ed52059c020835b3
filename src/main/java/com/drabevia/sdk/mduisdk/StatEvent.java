/*
 * Posts one event to the monitor address. It is a Runnable, so it can be handed to a background
 * executor. run reads cid and cuid from the prefs and adds the device id and the event's fields to
 * a query-style string. It then AES-encrypts the string and sends it as the sign form field,
 * passing no callback.
 */
package com.drabevia.sdk.mduisdk;

import android.content.Context;

import com.drabevia.sdk.mduisdk.net.AesCipher;
import com.drabevia.sdk.mduisdk.net.DeviceUtil2;
import com.drabevia.sdk.mduisdk.net.HttpsUtils;
import com.drabevia.sdk.mduisdk.net.PrefsHelper;
import com.drabevia.sdk.mduisdk.url.UrlBuilder;

import java.net.URLEncoder;

/**
 * One event (download done, usage-access guide opened or done) sent to the monitor address, signed
 * like the module's other requests.
 */
public class StatEvent implements Runnable {
    public Context context;
    public String id;
    public int code;
    public String from;
    public String pkg;

    public StatEvent(Context context, String id, int code, String from, String pkg) {
        this.context = context;
        this.id = id;
        this.code = code;
        this.from = from;
        this.pkg = pkg;
    }

    /**
     * Events without a task send empty adid, from and pkg values.
     */
    public StatEvent(Context context, int code) {
        this(context, "", code, "", "");
    }

    @Override
    public void run() {
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // For example, id "12", code 3, from "h5" and pkg "com.a" end the text with
        // "&adid=12&code=3&from=h5&pkg=com.a". The values are joined without escaping; only the
        // encrypted whole is URL-encoded.
        String params = "cid=" + prefs.getString(EventCodes.CID) + "&cuid=" + prefs.getString(EventCodes.CUID)
                + "&imei=" + DeviceUtil2.getImei(context) + "&adid=" + id + "&code=" + code
                + "&from=" + from + "&pkg=" + pkg;
        // No callback is passed, so run reports nothing back to its caller.
        HttpsUtils.httpPostForm(UrlBuilder.getMonitorUrl(), "sign=" + URLEncoder.encode(AesCipher.encrypt(params)), null);
    }
}
