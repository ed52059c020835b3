/*
 * Initializes the WinLib SDK once per process with the application context and the given appId,
 * ties its debug output to HXADConfig.IS_LOG and turns test mode off.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Application;
import android.content.Context;

import com.pw.WinLib;
import com.qq.e.o.HXADConfig;

public class PLBManager {

    /**
     * Becomes non-null only after the SDK calls have returned, so an exception from WinLib.init
     * leaves it null and the next init call tries again.
     */
    public static PLBManager single = null;

    public static void init(Context context, String adId) {
        if (single == null) {
            WinLib.init((Application) context.getApplicationContext(),
                    adId, "");
            WinLib.setDebug(HXADConfig.IS_LOG);
            WinLib.setTestMode(false);
            single = new PLBManager();
        }
    }
}
