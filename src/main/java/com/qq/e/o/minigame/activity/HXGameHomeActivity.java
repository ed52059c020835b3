/*
 * Shows the mini-game home screen: a titled header, a section list fetched through HXGameSDK, a
 * recently-played strip and shortcut buttons to other game screens. onCreate binds views, then
 * setupHeader starts loadGameList, whose callback either fills the RecyclerView or shows the error
 * layout with a retry button. On success it first splices empty ad sections between real ones and
 * requests native ads for them. The section list and recent-game list belong to the shared
 * HXGameSDK instance and are used in place. Leaving the screen releases any loaded ad and destroys
 * that SDK instance.
 */
package com.qq.e.o.minigame.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.adapter.RecentGameAdapter;
import com.qq.e.o.minigame.adapter.SectionAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.ads.core.minigame.dialog.BindPhoneDialog;
import com.qq.e.o.minigame.interfaces.GameInitCallback;
import com.qq.e.o.minigame.interfaces.GameNativeAdCompleteCallback;
import com.qq.e.o.m.search.GameChallengeActivity;
import com.qq.e.o.m.search.GameSearchActivity;
import com.qq.e.o.m.search.GameSignActivity;
import com.qq.e.o.m.search.LuckyActivity;
import com.qq.e.o.m.search.NewGameActivity;
import com.qq.e.o.m.search.PersonalCenterActivity;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXGameHomeActivity extends HXBaseActivity {

	/**
	 * Intent extra key for the header text; an absent or empty value falls back to the default
	 * title in setupHeader.
	 */
	public static final String GAME_HOME_TITLE = "game_home_title";

	public TextView titleView;
	public TextView rightTextView;
	public ImageView returnView;
	public RecyclerView homeRecycler;
	public RecyclerView recentRecycler;
	public FrameLayout searchLayout;
	public LinearLayout recentLayout;
	public LinearLayout loadingLayout;
	public RelativeLayout errorLayout;

	/**
	 * Set only by loadHomeAd, which creates at most one of these two per call depending on the
	 * configured ad type; onDestroy releases whichever exists.
	 */
	public InterstitialAD interstitialAd = null;
	public FullscreenVideoAD fullscreenVideoAd = null;
	/**
	 * Assigned in showHomeList only for a non-empty list; the native-ad callbacks add their views
	 * through it.
	 */
	public SectionAdapter homeAdapter;

	/**
	 * Opens the home screen with the default header title.
	 */
	public static void actionStart(Context context) {
		actionStart(context, "游戏首页");
	}

	public static void actionStart(Context context, String title) {
		Intent intent = new Intent(context, HXGameHomeActivity.class);
		intent.putExtra(GAME_HOME_TITLE, title);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Utils.getLayoutByName(HXGameHomeActivity.this, "hxg_activity_game_home"));
		// On API 23 and above the layout extends under the status bar while keeping stable insets.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView()
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		// findViews must run first because setupHeader and bindListeners dereference the view
		// fields it assigns, and setupHeader already starts the network load.
		findViews();
		setupHeader();
		bindListeners();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		if (fullscreenVideoAd != null) {
			fullscreenVideoAd.destroy();
		}
		// The host callback, if one is registered, is notified before the SDK instance is
		// destroyed.
		if (HXGameSDK.getGameInfoCallback() != null) {
			HXGameSDK.getGameInfoCallback().onGameListClose();
		}
		HXGameSDK.getInstance().destroy();
	}

	@Override
	public void onResume() {
		// Runs on every return to this screen, so the strip picks up a game just opened in
		// HXGameWebActivity, which moves that game to the front of recentGameList.
		super.onResume();
		loadRecentGames();
	}

	private void setupHeader() {
		String title = getIntent().getStringExtra(GAME_HOME_TITLE);
		if (title != null && !title.isEmpty()) {
			titleView.setText(title);
		} else {
			titleView.setText("游戏首页");
		}

		returnView.setImageResource(Utils.getDrawableByName(HXGameHomeActivity.this, "hxg_icon_exit"));
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText("个人中心");
		searchLayout.requestFocus();
		// Starts the first fetch; later attempts come from the tv_retry button.
		loadGameList();
	}

	private void loadGameList() {
		showLoading(true);
		HXGameSDK.getInstance().initGameList(HXGameHomeActivity.this, new GameInitCallback() {
			@Override
			public void onSuccess(String msg) {
				showLoading(false);
				// This is the SDK's own list, so the ad-slot sections below are inserted into it
				// in place.
				List<Hxms> list = HXGameSDK.getInstance().homeList;
				// With zero or one section there is no gap between sections, so the list is shown
				// without ad slots or native ad requests.
				if (list == null || list.size() <= 1) {
					showHomeList(list);
					loadHomeAd();
					return;
				}
				// Walking backwards keeps the lower indices valid while inserting: for sections A,
				// B, C (listSize 3), i=2 gives A, B, X, C and i=1 gives A, X, B, X, C. That leaves
				// listSize - 1 slots between real sections and none at either end.
				int listSize = list.size();
				// 在每两个分区之间插入一个空的广告位分区
				for (int i = listSize - 1; i >= 1; i--) {
					Hxms adSlotSection = new Hxms();
					adSlotSection.setGs(new ArrayList<Gs>());
					adSlotSection.setStyle(6);
					list.add(i, adSlotSection);
				}
				showHomeList(list);
				loadHomeAd();
				// Native ads are requested only when config entry 45 exists, one per slot. Each
				// result arrives asynchronously and is passed with the slot's ordinal
				// 0..listSize-2, not its index in the list.
				if (HXADConfig.gadsMap.get(45) != null) {
					for (int i = 0; i < listSize - 1; i++) {
						// Copied into a final local so each anonymous callback captures its own
						// slot ordinal.
						final int position = i;
						HXGameSDK.getInstance().loadNativeAD(HXGameHomeActivity.this, new GameNativeAdCompleteCallback() {
							@Override
							public void onNativeAdComplete(View adView) {
								homeAdapter.addNativeView(position, adView);
							}
						});
					}
				}
			}

			@Override
			public void onFailed() {
				// 游戏列表请求失败，展示错误页面
				showLoadError();
			}
		});
	}

	private void findViews() {
		titleView = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_title"));
		returnView = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "iv_return"));
		rightTextView = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_right_text"));
		searchLayout = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "fl_search"));
		homeRecycler = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "rv_home"));

		// 最近在玩
		recentLayout = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "ll_recent"));
		recentRecycler = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "rv_recent"));

		// 首页加载
		loadingLayout = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "ll_loading"));

		// 首页加载，请求失败
		errorLayout = findViewById(Utils.getIdByName(HXGameHomeActivity.this, "rl_error"));
		findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_game_challenge")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HXGameHomeActivity.this, GameChallengeActivity.class));
			}
		});
		findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_sign")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HXGameHomeActivity.this, GameSignActivity.class));
			}
		});
		findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_lucky")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HXGameHomeActivity.this, LuckyActivity.class));
			}
		});
		findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_new_game")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HXGameHomeActivity.this, NewGameActivity.class));
			}
		});
		// Retry reruns the whole fetch; the error layout stays visible until a success reaches
		// showHomeList.
		findViewById(Utils.getIdByName(HXGameHomeActivity.this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadGameList();
			}
		});
	}

	private void loadHomeAd() {
		//请求广告
		int type = HXGameSDK.getInstance().getAdPosAndType(HXGameSDK.AD_POS.LIST_INSERT);
		if (type == HXADConfig.AD_TYPE.INTERSTITIAL) { //插屏广告
			interstitialAd = new InterstitialAD(HXGameHomeActivity.this, null, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
			interstitialAd.loadAD();
		} else if (type == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO) { //全屏广告
			fullscreenVideoAd = new FullscreenVideoAD(HXGameHomeActivity.this, null, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
			fullscreenVideoAd.loadAD();
		}
	}

	private void bindListeners() {
		returnView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		rightTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without a bound phone number, the personal center is replaced by a bind-phone
				// dialog that back and outside taps cannot dismiss.
				if (HXGameSDK.phone == null) {
					Dialog dialog = new BindPhoneDialog(HXGameHomeActivity.this);
					dialog.setCancelable(false);
					dialog.show();
				} else {
					Intent intent = new Intent(HXGameHomeActivity.this, PersonalCenterActivity.class);
					startActivity(intent);
				}
			}
		});
		searchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HXGameHomeActivity.this, GameSearchActivity.class);
				startActivity(intent);
			}
		});
		// 拦截错误页面的点击，避免穿透到下层视图
		errorLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
	}

	private void loadRecentGames() {
		// Also reached from showHomeList after each successful load; a null or empty list hides
		// the whole recent section.
		List<Gs> list = HXGameSDK.getInstance().recentGameList;
		if (list != null && list.size() > 0) {
			recentLayout.setVisibility(View.VISIBLE);
			// A fresh adapter is built on each call, so a reordered list shows in its current
			// order.
			recentRecycler.setAdapter(new RecentGameAdapter(HXGameHomeActivity.this, list));
		} else {
			recentLayout.setVisibility(View.GONE);
		}
	}

	private void showHomeList(List<Hxms> list) {
		errorLayout.setVisibility(View.GONE);
		rightTextView.setVisibility(View.VISIBLE);
		// A null or empty list keeps the previously set adapter, and homeAdapter keeps its
		// previous value.
		if (list != null && list.size() > 0) {
			homeAdapter = new SectionAdapter(HXGameHomeActivity.this, list);
			homeRecycler.setAdapter(homeAdapter);
		}
		loadRecentGames();
	}

	/**
	 * The spinner and the personal-center link are shown alternately: true shows the loading
	 * layout and hides the link, false reverses both.
	 */
	private void showLoading(boolean loading) {
		if (loading) {
			loadingLayout.setVisibility(View.VISIBLE);
			rightTextView.setVisibility(View.GONE);
		} else {
			loadingLayout.setVisibility(View.GONE);
			rightTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Failure path of loadGameList; the error layout shown here swallows taps through its empty
	 * click listener.
	 */
	private void showLoadError() {
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		rightTextView.setVisibility(View.GONE);
	}

}
