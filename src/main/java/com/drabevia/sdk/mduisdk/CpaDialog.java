/*
 * Shows one task in a dialog built from the mdtec_ui_cpa_dialog layout. The text comes from
 * getText, which subclasses override to add lines. The button launches the task's app when the
 * package manager has a launch intent for it. Otherwise it puts the task in AppInfoHolder and
 * starts the APK download. In both cases it then closes the dialog.
 */
package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.common.AdInfo;
import com.drabevia.sdk.mduisdk.net.ApkDownloadManager;

/**
 * A task's dialog: its name, reward and how long to try the app. The button opens the app when it
 * is installed and downloads it otherwise.
 */
public class CpaDialog {
    public Activity activity;
    public Dialog dialog;
    public AdInfo.ShareInfoBuilder info;

    public CpaDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * For example, price "0.5", exdw "元", duration 30, signDuration 10 and isSign true give "奖励
     * 0.5元", then "试玩 10 秒", then the description, on three lines.
     */
    public String getText(AdInfo.ShareInfoBuilder info, boolean isSign) {
        return "奖励 " + info.price + info.exdw + "\n试玩 " + (isSign ? info.signDuration : info.duration) + " 秒\n" + info.description;
    }

    public void showDialog(final AdInfo.ShareInfoBuilder info, boolean isSign) {
        this.info = info;
        View view = LayoutInflater.from(activity).inflate(R.layout.mdtec_ui_cpa_dialog, null);
        ((TextView) view.findViewById(R.id.tv_cpa_title)).setText(info.name);
        ((TextView) view.findViewById(R.id.tv_cpa_text)).setText(getText(info, isSign));
        view.findViewById(R.id.tv_cpa_button).setOnClickListener(v -> {
            // A launch intent exists only when the package is installed and has a launcher
            // activity; otherwise the app is downloaded.
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(info.packageName);
            if (launch != null) {
                activity.startActivity(launch);
            } else {
                // Stored before the download starts. Only the latest task is held, so starting a
                // second download replaces the first.
                AppInfoHolder.appInfo = info;
                ApkDownloadManager.getInstance(activity).download(info.downloadLink, info.name, info.packageName);
            }
            dismissDialog();
        });
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }

    public boolean isDialogShowing() {
        // False until showDialog has built a dialog.
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
