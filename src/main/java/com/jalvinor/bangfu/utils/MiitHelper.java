package com.jalvinor.bangfu.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * The app's OAID request: the ad SDK's helper, with the MSA start code handed back to the caller.
 */
public class MiitHelper extends com.qq.e.o.utils.MiitHelper {

    public MiitHelper(AppIdsUpdater updater) {
        super(updater);
    }

    /**
     * Returns the MSA code (1008611 to 1008615 are errors); the OAID, when there is one, goes to
     * the updater.
     */
    public int getDeviceIds(Context context) {
        // The OAID arrives later through this helper as the listener; the returned code only
        // reports how the request started.
        return MdidSdkHelper.InitSdk(context, true, this);
    }
}
