/*
 * Guides the user to grant usage-access permission. Nothing happens below Lollipop, when the usage
 * settings screen is unsupported, or when access is already granted; otherwise a dialog is shown.
 * Its first confirm opens the system usage-access settings, logs an event and shows either a tip
 * screen or a long toast naming the app. That same confirm then swaps the dialog's listener, so a
 * second confirm checks whether access was granted, logs a completion event and dismisses it. The
 * dialog field is shared by the method and both callbacks.
 */
package com.drabevia.sdk.mduisdk.shouguan;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.drabevia.sdk.mduisdk.EventCodes;
import com.drabevia.sdk.mduisdk.PermissionDialog;
import com.drabevia.sdk.mduisdk.StatEvent;
import com.drabevia.sdk.mduisdk.TaskExecutor;
import com.drabevia.sdk.mduisdk.TipActivity;
import com.drabevia.sdk.mduisdk.net.LongToast;
import com.drabevia.sdk.mduisdk.net.PackageChecker;
import com.drabevia.sdk.mduisdk.net.PrefsHelper;
import com.drabevia.sdk.mduisdk.net.ToastUtil2;

public class ShougunaUtil {

	public Activity mActivity;
	public static final String TAG = "CpaWebActivity";
	public PermissionDialog dialog;

	public ShougunaUtil(Activity activity) {
		this.mActivity = activity;
	}

	// 请求授权
	public void requestUsagesPermission() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		if (!PackageChecker.isUsageSettingSupported(mActivity)) {

			return;
		}
		if (PackageChecker.isUsagePermissionGranted(mActivity)) {
			return;
		}

		// The app name comes from stored preferences and is passed to both the tip screen and the
		// toast text.
		final String appName = PrefsHelper.getInstance(mActivity).getString("app_name");
		dialog = new PermissionDialog(mActivity, new PermissionDialog.DialogListener() {

			public void onCancel() {

			}

			@Override
			public void onSure() {
				// Checked again at tap time because the permission state can change while the
				// dialog is open.
				if (!PackageChecker.isUsageSettingSupported(mActivity)) {

					return;
				}
				if (PackageChecker.isUsagePermissionGranted(mActivity)) {
					return;
				}

				// 统计,命中跳转按钮的数量
				TaskExecutor.execute(new StatEvent(mActivity,
						EventCodes.EVENT_GUIDE_OPEN));
				mActivity.startActivity(new Intent(
						Settings.ACTION_USAGE_ACCESS_SETTINGS));

				// A missing value defaults to "1", so the tip screen is the default; any other
				// stored value selects the toast.
				String enable = PrefsHelper.getInstance(
						mActivity).getStringOrDefault("guideEnable", "1");
				boolean isShowTip = "1".equals(enable);

				if (isShowTip) {
					Intent intent = new Intent(mActivity, TipActivity.class);
					intent.putExtra("name", appName);
					mActivity.startActivity(intent);
				} else {
					final String label = "请找到 [" + appName + "] 应用，并开启权限";
					// The toast is posted to the main looper so it is shown on the UI thread.
					Handler mainHandler = new Handler(Looper.getMainLooper());
					mainHandler.post(new Runnable() {

						@Override
						public void run() {

							LongToast toast = new LongToast(
									mActivity.getApplicationContext());
							toast.showHighlighted(10000, label);
						}
					});

				}
				// After 1200 ms the dialog's status text changes to prompt the user to confirm
				// once settings are done.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						dialog.setStatusText("设置好了");
					}
				}, 1200);
				// Replacing the listener keeps the dialog open but makes its next confirm a
				// completion check instead of another trip to settings.
				dialog.setListener(new PermissionDialog.DialogListener() {

					public void onCancel() {

					}

					@Override
					public void onSure() {
						if (!PackageChecker.isUsagePermissionGranted(mActivity)) {
							// 未开启授权应用使用状态
							ToastUtil2.showToast(mActivity, "还没有设置好哦");

							dialog.dismiss();
						}

						TaskExecutor.execute(new StatEvent(mActivity,
								EventCodes.EVENT_GUIDE_DONE));

						dialog.dismiss();

					}
				});
			}
		});

		dialog.show();

	}



}
