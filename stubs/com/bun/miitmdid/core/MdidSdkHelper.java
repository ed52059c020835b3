// Stand-in for the MSA OAID SDK (com.bun.*): the device's advertising-id service answers as on a
// supporting device. The id is made once for this device (random) and is the same on every call;
// the supplier goes to the listener and the start reports success.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

import java.util.UUID;

public class MdidSdkHelper {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static final String OAID = UUID.randomUUID().toString();

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(true, () -> OAID);
        return INIT_INFO_RESULT_OK;
    }
}
