/*
 * Hosts one H5 mini-game in a WebView and measures how long the user actually plays it.
 * initWebView reads the game from the launching intent, puts it at the front of HXGameSDK's shared
 * recent list and configures the WebView. It then injects the game's script after the first page
 * load and exposes an SDK bridge to page scripts as HXADH5. Two one-second Timers work with
 * dispatchTouchEvent: touches keep resetting the idle count, and active seconds accrue only after
 * a first touch and before 30 idle ticks. The timers pause around the exit dialog, open-game ads
 * and onPause, and onDestroy reports the total.
 */
package com.qq.e.o.minigame.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameReport;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.ads.core.minigame.dialog.ExitGameDialog;
import com.qq.e.o.minigame.interfaces.GameFullscreenVideoCallback;
import com.qq.e.o.utils.Utils;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HXGameWebActivity extends AppCompatActivity {

	/**
	 * True from initWebView until the first onPageFinished, so the injected script runs once;
	 * refresh-button reloads do not inject it again.
	 */
	public boolean pageLoading;
	public String gameUrl;
	public String jsCode;
	public String iconUrl;
	public WebView webView;
	public FrameLayout bannerLayout;

	/**
	 * Incremented on activeTimer's thread and reported in onDestroy.
	 */
	public int activeSeconds = 0;     //有效时间
	public int idleSeconds = 0;       // 游戏空闲时间
	/**
	 * Set true on the first ACTION_DOWN and not cleared anywhere in this class, so neither counter
	 * advances before the first touch.
	 */
	public boolean userActive;        // 用户是否处于活动状态
	/**
	 * Set after 30 idle ticks; cleared by stopIdleTimer, which every new touch calls.
	 */
	public boolean idleTimeout;       // 游戏空闲是否超时
	public Timer activeTimer;         // 活动计时器
	public Timer idleTimer;           // 空闲计时器

	/**
	 * Both timers pause while the dialog is up; refusing resumes them, and confirming finishes the
	 * activity, leaving the reporting to onDestroy.
	 */
	private void showExitDialog() {
		stopActiveTimer();
		stopIdleTimer();
		ExitGameDialog dialog = new ExitGameDialog(HXGameWebActivity.this, new ExitGameDialog.Listener() {
			@Override
			public void onRefuse(ExitGameDialog dialog) {
				dialog.dismiss();
				startActiveTimer();
				startIdleTimer();
			}

			@Override
			public void onConfirm(ExitGameDialog dialog) {
				dialog.dismiss();
				finish();
			}
		});
		dialog.show();
	}

	/**
	 * Extras read back in initWebView under the keys url, id, js and icon.
	 */
	public static void actionStart(Context context, String url, int id, String js, String icon) {
		Intent intent = new Intent(context, HXGameWebActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("id", id);
		intent.putExtra("js", js);
		intent.putExtra("icon", icon);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		pageLoading = true;
		if (getIntent() != null) {
			gameUrl = getIntent().getStringExtra("url");
			jsCode = getIntent().getStringExtra("js");
			iconUrl = getIntent().getStringExtra("icon");
			// gameId is static, so the value set here is what the later reports and onGameClose
			// use; a missing extra leaves it 0.
			HXGameSDK.gameId = getIntent().getIntExtra("id", 0);
		}
		// Every entry with the same id is removed before the new one goes to index 0, so opening
		// id 3 on the list [3, 5, 3] yields [3, 5]. A null list is left alone.
		List<Gs> list = HXGameSDK.getInstance().recentGameList;
		if (list != null) {
			Gs recent = new Gs();
			recent.setGd(HXGameSDK.gameId);
			recent.setGu(gameUrl);
			recent.setMiddleIcon(iconUrl);
			recent.setGjs(jsCode);
			for (Iterator<Gs> it = list.iterator(); it.hasNext(); ) {
				Gs info = it.next();
				if (recent.getGd() == info.getGd()) {
					it.remove();
				}
			}
			list.add(0, recent);
		}
		HXGameReport.reportGameNewUser(HXGameWebActivity.this, HXGameSDK.gameId);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);
		settings.setLoadWithOverviewMode(true);
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		settings.setDomStorageEnabled(true);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.setAcceptThirdPartyCookies(webView, true);
		}
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url != null && !url.startsWith("http:") && !url.startsWith("https:")) {
					try {
						if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							startActivity(intent);
							return true;
						}
					} catch (Exception ignored) {}
				}
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (pageLoading) {
					pageLoading = false;
					if (jsCode != null && !jsCode.isEmpty()) {
						// A javascript: URL runs in the current page, so the game's script
						// executes against the document that just finished loading.
						webView.loadUrl("javascript:" + jsCode);
					}
				}
			}
		});
		webView.loadUrl(gameUrl);
		// The object from initSDK, which also gets the banner container, is callable from page
		// scripts as HXADH5.
		webView.addJavascriptInterface(HXGameSDK.getInstance().initSDK(HXGameWebActivity.this, webView, bannerLayout), "HXADH5");
	}

	private void showAd() {
		// 请求广告
		int type = HXGameSDK.getInstance().getAdPosAndType(HXGameSDK.AD_POS.OPEN_GAME);
		if (type == HXADConfig.AD_TYPE.INTERSTITIAL) {
			HXGameManager.getInstance().showInsertAD(HXGameWebActivity.this, new GameFullscreenVideoCallback() {
				@Override
				public void onSuccess() {

				}

				@Override
				public void onFailed(int code, AdError adError) {

				}

				@Override
				public void onADShow() {
					stopActiveTimer();
				}

				@Override
				public void onADClosed() {
					startActiveTimer();
				}

				@Override
				public void onClicked() {

				}
			}, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
		} else if (type == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO) {
			HXGameManager.getInstance().loadAndShowFullScreenAD(HXGameWebActivity.this, new GameFullscreenVideoCallback() {
				@Override
				public void onSuccess() {

				}

				@Override
				public void onFailed(int code, AdError adError) {

				}

				@Override
				public void onADShow() {
					stopActiveTimer();
				}

				@Override
				public void onADClosed() {
					startActiveTimer();
				}

				@Override
				public void onClicked() {

				}
			}, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Utils.getLayoutByName(HXGameWebActivity.this, "hxg_activity_game_web"));
		webView = findViewById(Utils.getIdByName(HXGameWebActivity.this, "wv_game"));
		bannerLayout = findViewById(Utils.getIdByName(HXGameWebActivity.this, "fl_banner"));
		ImageView refresh = findViewById(Utils.getIdByName(HXGameWebActivity.this, "iv_refresh"));
		ImageView close = findViewById(Utils.getIdByName(HXGameWebActivity.this, "iv_close"));
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (webView != null) {
					webView.reload();
				}
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		initWebView();
		showAd();
		// Reports the session start with zero active seconds; onDestroy repeats the call with the
		// final count.
		HXGameSDK.getInstance().report(0, 0.0, 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Timers start on every resume, including the first, and stop on every pause, so time in
		// the background is not counted.
		startActiveTimer();
		startIdleTimer();
	}

	@Override
	public void onPause() {
		super.onPause();
		stopActiveTimer();
		stopIdleTimer();
	}

	@Override
	public void onDestroy() {
		// Timers are cancelled before the reports so activeSeconds stops advancing.
		stopActiveTimer();
		activeTimer = null;
		stopIdleTimer();
		idleTimer = null;
		HXGameReport.reportGameDataRec(HXGameWebActivity.this, HXGameSDK.gameId, activeSeconds);
		HXGameSDK.getInstance().closeBannerAd();
		if (webView != null) {
			webView.destroy();
		}
		if (HXGameSDK.getGameInfoCallback() != null) {
			HXGameSDK.getGameInfoCallback().onGameClose(HXGameSDK.gameId, HXGameSDK.gameLevel, HXGameSDK.gameScore, activeSeconds);
		}
		HXGameSDK.getInstance().report(0, 0.0, activeSeconds);
		super.onDestroy();
	}

	private void startActiveTimer() {
		// Stopping first keeps at most one active Timer; the task fires immediately and then every
		// 1000 ms on the Timer's own thread.
		stopActiveTimer();
		activeTimer = new Timer();
		activeTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (userActive && !idleTimeout) {
					activeSeconds++;
				}
			}
		}, 0, 1000);
	}

	private void startIdleTimer() {
		stopIdleTimer();
		idleTimer = new Timer();
		// With delay 0 the first tick lands at once, so the 30th tick, which sets idleTimeout,
		// comes about 29 seconds after the timer restarts on a finger lift.
		idleTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (userActive) {
					idleSeconds++;
					if (idleSeconds >= 30) {
						idleTimeout = true;
					}
				}
			}
		}, 0, 1000);
	}

	private void stopActiveTimer() {
		if (activeTimer != null) {
			activeTimer.cancel();
		}
	}

	/**
	 * Cancelling also clears idleTimeout, which lets active counting resume at once; with no timer
	 * yet created, nothing is reset.
	 */
	private void stopIdleTimer() {
		if (idleTimer != null) {
			idleSeconds = 0;  //重置
			idleTimer.cancel();
			idleTimeout = false;
		}
	}

	/**
	 * ACTION_DOWN marks the user active and halts idle counting while the finger stays down, and
	 * ACTION_UP restarts it from zero. Every event still goes to super, so the WebView receives
	 * it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				userActive = true;
				stopIdleTimer();
				break;
			case MotionEvent.ACTION_UP:
				startIdleTimer();
				break;
			default:
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

}
