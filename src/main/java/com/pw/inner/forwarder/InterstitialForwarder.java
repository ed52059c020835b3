/*
 * Relays interstitial ad events to a wrapped IInterstitialAdListener on the main thread, posting
 * each call through ThreadUtil.postToMain. Every method except onClicked logs first. A null
 * listener turns each method into a no-op after logging, and the public field can be assigned
 * later.
 */
package com.pw.inner.forwarder;

import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.ThreadUtil;
import com.pw.us.IInterstitialAdListener;
import com.pw.us.Setting;

public class InterstitialForwarder implements IInterstitialAdListener {


	public IInterstitialAdListener listener;

	public InterstitialForwarder(IInterstitialAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClicked() {
		// The null check runs on the reporting thread, and the posted task reads the listener
		// field again when it runs on the main thread.
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onClicked();
			}
		});
	}

	@Override
	public void onClosed() {
		DebugLog.logEmpty();
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onClosed();
			}
		});
	}

	@Override
	public void onDownloadFinished(final String pkgName, final String apkPath) {
		// The package name and APK path are logged together, e.g. pkgName:a,apkPath:b, before the
		// finish event is forwarded.
		DebugLog.logMessage(String.format("pkgName:%s,apkPath:%s", pkgName, apkPath));
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onDownloadFinished(pkgName, apkPath);
			}
		});
	}

	@Override
	public void onDownloadStarted(final String pkgName) {
		DebugLog.logMessage(pkgName);
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onDownloadStarted(pkgName);
			}
		});
	}

	@Override
	public void onError(final String errorMsg) {
		// Errors go to both DebugLog.info and logMessage, unlike the other events, which use one
		// logging call each.
		DebugLog.info(errorMsg);
		DebugLog.logMessage(errorMsg);
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onError(errorMsg);
			}
		});
	}

	@Override
	public void onInstalled(final String pkgName, final String apkPath) {
		DebugLog.logMessage(String.format("pkgName:%s,apkPath:%s", pkgName, apkPath));
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onInstalled(pkgName, apkPath);
			}
		});
	}

	@Override
	public void onLoaded(final Setting setting) {
		DebugLog.logEmpty();
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onLoaded(setting);
			}
		});
	}

	@Override
	public void onShowed() {
		DebugLog.logEmpty();
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onShowed();
			}
		});
	}
}
