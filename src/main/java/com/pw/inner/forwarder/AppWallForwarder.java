/*
 * Wraps an IAppWallListener so that every event, whatever thread reports it, is redelivered to the
 * wrapped listener on the main thread via ThreadUtil.postToMain. Each method except onReward logs
 * first, and every method drops the event when no listener is set.
 */
package com.pw.inner.forwarder;

import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.ThreadUtil;
import com.pw.us.IAppWallListener;
import com.pw.us.Setting;

public class AppWallForwarder implements IAppWallListener {


	public IAppWallListener listener;

	public AppWallForwarder(IAppWallListener listener) {
		this.listener = listener;
	}


	@Override
	public void onClicked() {
		DebugLog.logEmpty();
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onClicked();
			}
		});
	}

	@Override
	public void onError(final String errorMsg) {
		// Errors are written through both DebugLog.info and logMessage before being forwarded.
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
	public void onReward(final int reward_id, final int reward_amount, final double cur_coin) {
		if (listener == null) return;
		ThreadUtil.postToMain(new Runnable() {
			@Override
			public void run() {
				listener.onReward(reward_id, reward_amount, cur_coin);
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
