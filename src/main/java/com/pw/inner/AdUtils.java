package com.pw.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pw.inner.endpage.AdDataHolder;
import com.pw.inner.endpage.Page;
import com.pw.view.WebActivity;

/**
 * Opens an ad's landing page and watches for the install of the app it promotes.
 */
public class AdUtils {

    /**
     * Shows the page in WebActivity; when the listener is given, the install of the holder's app is
     * reported to it.
     */
    public static void handleLandingClick(Context context, String url, AdDataHolder holder, Object unused, Page.Listener listener) {
        // NEW_TASK lets a non-activity context, such as the application, start the page.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The install is watched only when there is a listener and a non-empty package name.
        if (listener != null && holder != null && holder.getAppName() != null && !holder.getAppName().isEmpty()) {
            registerAppListener(context, holder.getAppName(), null, null, listener);
        }
    }

    /**
     * Tells the listener once, when the package is installed.
     */
    public static void registerAppListener(final Context context, final String pkg, Object unusedA, Object unusedB, final Page.Listener listener) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Package broadcasts carry "package:<name>", and the scheme-specific part is the
                // name. The receiver is removed on the first match, so the listener hears once. If
                // the package is never installed, the receiver stays registered.
                if (intent.getData() != null && pkg.equals(intent.getData().getSchemeSpecificPart())) {
                    context.unregisterReceiver(this);
                    // The first argument is always empty here.
                    listener.reportInstalled("", pkg);
                }
            }
        }, filter);
    }
}
