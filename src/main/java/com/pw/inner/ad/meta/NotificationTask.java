package com.pw.inner.ad.meta;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.pw.inner.AppContext;

/**
 * After a click on an ad: a notification that its app is on the way, so the user comes back to
 * install and open it.
 */
public class NotificationTask {
    public static final String CHANNEL = "win_sdk_ad";
    public final String title;
    public final String pkg;

    public NotificationTask(String title, String pkg) {
        this.title = title;
        this.pkg = pkg;
    }

    /**
     * The notification id is the package's hash, so a second click for the same app replaces that
     * app's notification instead of adding one. A null package always uses id 0.
     */
    public void show() {
        Context context = AppContext.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText("安装并打开应用即可领取奖励");
        // From API 26 a notification posted without a channel is not shown. Creating an existing
        // channel again does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "广告下载", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL);
        }
        manager.notify(pkg == null ? 0 : pkg.hashCode(), builder.build());
    }

    // The native path's name for show
    public void execute() {
        show();
    }
}
