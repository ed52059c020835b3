/*
 * Posts toast messages to the main looper so they can be requested from any thread. showToast
 * reuses one static IconToast created on first use, so later messages replace the same toast.
 * postToast builds a new IconToast for each message.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Toast工具类
 */
public class ToastUtil2 {

	/**
	 * Created lazily on the main thread by ensureToast, using the first caller's context.
	 */
	public static IconToast toast;

	public static IconToast getToast() {
		return toast;
	}

	public synchronized static void showToast(final Context context, final String message) {
		if (context == null) {
			return;
		}
		try {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					if (ensureToast(context)) {
						getToast().showMessage(message);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("sdklog", "ToastUtil show Exception:" + e.getMessage());

		}
	}

	public static boolean ensureToast(Context context) {
		if (context == null)
			return false;
		if (toast == null)
			toast = new IconToast(context);
		// Returns false only for a null context; once the toast exists, this is true.
		return toast != null;
	}

	public synchronized static void postToast(final Context context, final String message) {
		if (context == null) {
			return;
		}
		try {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					new IconToast(context).showMessage(message);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("sdklog", "ToastUtil show Exception:" + e.getMessage());
		}
	}
}
