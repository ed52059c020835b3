/*
 * Configures the OneWay SDK once per process: the first init call supplies the key and the debug
 * flag, and later calls do nothing, whatever key they pass.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.content.Context;

import com.qq.e.o.HXADConfig;

import mobi.oneway.export.Ad.OnewaySdk;

public class OneWayManager {
    public static OneWayManager single;

    public static void init(Context context, String appKey) {
        if (single == null) {
            OnewaySdk.configure(context, appKey);
            OnewaySdk.setDebugMode(HXADConfig.IS_LOG);
            single = new OneWayManager();
        }
    }
}
