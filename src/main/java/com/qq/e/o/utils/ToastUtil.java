/*
 * Shows short toasts from any thread by posting to the main looper and reusing one shared Toast,
 * so a new message replaces the current text instead of queuing another toast.
 */
package com.qq.e.o.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {

    public static Handler sHandler = new Handler(Looper.getMainLooper());
    public static Toast sToast;

    public ToastUtil() {
        throw new UnsupportedOperationException("can't instance this class.");
    }

    public static void show(final Context context, final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sToast == null) {
                    sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
                } else {
                    sToast.setText(text);
                }
                sToast.show();
            }
        });
    }
}
