/*
 * Initializes the GDT SDK with an app id only on the first call. A non-null single records that it
 * ran, so later ids are ignored.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

public class GDTManager {

    public static GDTManager single;

    public static void init(Context context, String mainId) {
        if (single == null) {
            GDTADManager.getInstance().initWith(context, mainId);
            single = new GDTManager();
        }
    }
}
