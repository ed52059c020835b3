/*
 * Fetches the device OAID through MdidSdkHelper and hands it to a single IdCallback. getOaid
 * stores the callback and starts the library. The result comes at once if the returned code is one
 * of the listed failure codes, and otherwise through OnSupport. Each path clears callback after
 * calling it, so a callback hears at most one result per request.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidHelper implements IIdentifierListener {
    public IdCallback callback;

    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, false, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // The message is built by concatenation, so the %s markers are printed literally.
        Log.d("MiitHelper", "OnSupport: %s oaid %s" + isSupport + (supplier != null ? supplier.getOAID() : null));
        // A null supplier still reports isSupport, together with a null id.
        if (supplier == null) {
            if (callback != null) {
                callback.onResult(isSupport, null);
                callback = null;
            }
            return;
        }

        String oaid = supplier.getOAID();

        if (callback != null) {
            callback.onResult(isSupport, oaid);
            callback = null;
        }
    }

    public void getOaid(Context context, IdCallback idCallback) {
        callback = idCallback;
        int code = initSdk(context.getApplicationContext());
        // Any code not listed leaves the callback in place for OnSupport.
        switch (code) {
            // 初始化失败的返回码，直接回调空结果
            case 1008611:
            case 1008612:
            case 1008613:
            case 1008615:
                if (callback != null) {
                    callback.onResult(false, null);
                    callback = null;
                }
                break;
        }
    }

    public interface IdCallback {
        void onResult(boolean isSupport, String oaid);
    }
}
