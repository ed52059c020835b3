/*
 * Bridges an HTML5 mini-game running in a WebView to native ad loading and a game backend. A
 * shared instance is first given its activity, WebView and container through initSDK. Then
 * initGameList fetches user and home data over HTTP, sorts the home sections into lists by
 * location, and preloads the fullscreen and reward video ads. Methods marked @JavascriptInterface
 * are called by page script: they record results, show or load ads, and remember which JS function
 * to notify. Ad events flow through dispatchAdCallback into notifyJsAdState, which checks the
 * function name with isCallbackName and then calls it on the UI thread through a javascript: URL.
 */
package com.qq.e.o.minigame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameDataReportReq;
import com.qq.e.o.minigame.data.api.GameHomeReq;
import com.qq.e.o.minigame.data.api.GameHomeResp;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.data.api.GameInitResp;
import com.qq.e.o.minigame.data.model.Glas;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.e.o.minigame.interfaces.GameFullscreenVideoCallback;
import com.qq.e.o.minigame.interfaces.GameInfoCallback;
import com.qq.e.o.minigame.interfaces.GameInitCallback;
import com.qq.e.o.minigame.interfaces.GameNativeAdCompleteCallback;
import com.qq.e.o.minigame.interfaces.GameRewardVideoCallback;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Meant to be used as one shared instance. The activity, webView and container fields must be set
 * through initSDK before any bridge or ad method runs, because those methods use them directly.
 */
public class HXGameSDK {

    /**
     * Created lazily by getInstance and set back to null by destroy, so the next getInstance after
     * destroy builds a fresh object with empty state.
     */
    public static HXGameSDK instance;
    public WebView webView;
    /**
     * Holds every section from the last successful home response. homeList and the hot-search,
     * exit and new-game lists are all filled from it in loadGameInitData.
     */
    public List<Hxms> gameList;
    //1标识首页
    public List<Hxms> homeList;
    //2标识热搜位
    public List<Gs> hotSearchList;
    //3标识退出位
    public List<Gs> exitGameList;
    //4标识最新发布位
    public List<Gs> newGameList;
    //广告位列表
    public List<Glas> glas;
    //最近开始的游戏
    public List<Gs> recentGameList;
    /**
     * Created by loadRewardAD and reused while it stays preloaded. showRewardVideoAD calls it
     * directly, so loadRewardAD (normally through initGameList) has to have run first.
     */
    public RewardVideoAD adRewardVideo = null;
    /**
     * Managed the same way as adRewardVideo, but by loadFullScreenAD and showFullScreenAD.
     */
    public FullscreenVideoAD adFullScreen = null;
    /**
     * Only one banner is held at a time; showBannerAD and closeBannerAd destroy the current one
     * before replacing or clearing it.
     */
    public BannerAD bannerAD = null;
    public Activity activity;
    public ViewGroup container;
    public GameInitCallback initCallback = null;

    /**
     * The user fields below are static and so shared by every instance. phone, userId and
     * goldNumber are overwritten when the init request succeeds.
     */
    public static String phone = "";
    public static String userId = "";
    public static Double goldNumber = 0.0;
    public static String mediaUserId = "";
    public static String extra = "";
    /**
     * Last level and score that the page passed to reportGameData.
     */
    public static int gameLevel = 0;
    public static double gameScore = 0;
    /**
     * Read by report() as the id of the game the data belongs to.
     */
    public static int gameId;

    /**
     * JS function that reward video events are sent to, set by showRewardVideoAD. While it is
     * null, isCallbackName rejects it, so events arriving earlier reach no script.
     */
    public String rewardCallbackName = null;
    public String fullScreenCallbackName = null;
    public static GameInfoCallback gameInfoCallback = null;

    /**
     * Position codes for ad slots; the comments on each constant name the slot.
     */
    public interface AD_POS {
        int LIST_NATIVE = 1; //原生广告
        int LIST_INSERT = 2; //插屏广告
        int OPEN_GAME = 3;   //进入游戏广告
        int LEAVE_GAME = 4;  //离开游戏广告
    }

    /**
     * Returns the shared object, building it on the first call or after destroy has cleared it.
     */
    public static HXGameSDK getInstance() {
        if (instance == null) {
            instance = new HXGameSDK();
        }
        return instance;
    }

    /**
     * Keeps the first non-null callback it is given. Later calls are ignored while a callback is
     * held.
     */
    public static void setGameInfoCallback(GameInfoCallback callback) {
        if (gameInfoCallback == null) {
            gameInfoCallback = callback;
        }
    }

    public static GameInfoCallback getGameInfoCallback() {
        return gameInfoCallback;
    }

    /**
     * Stores the activity that JS calls use for UI-thread posting and ad display, the WebView that
     * receives javascript: calls, and the container used for banners.
     */
    public HXGameSDK initSDK(Activity activity, WebView webView, ViewGroup container) {
        this.webView = webView;
        this.activity = activity;
        this.container = container;
        return instance;
    }

    public static void setCallbackParams(String mediaUserId, String extra) {
        HXGameSDK.mediaUserId = mediaUserId;
        HXGameSDK.extra = extra;
    }

    /**
     * Scans glas for the first entry whose getGlal matches adPos and returns its getGlat. It
     * returns -1 when glas is null or empty, or when no entry matches. With entries (1,5) and
     * (3,7), an adPos of 3 returns 7 and an adPos of 2 returns -1.
     */
    public int getAdPosAndType(int adPos) {
        if (glas != null && glas.size() > 0) {
            for (Glas g : glas) {
                if (g.getGlal() == adPos) {
                    return g.getGlat();
                }
            }
        }
        return -1;
    }

    /**
     * Releases the two video ads and drops the shared reference; any later getInstance call starts
     * over with no ads and no lists.
     */
    public void destroy() {
        if (adFullScreen != null) {
            adFullScreen.destroy();
        }
        if (adRewardVideo != null) {
            adRewardVideo.destroy();
        }
        instance = null;
    }

    /**
     * 初始化游戏列表与当前登录用户信息
     */
    public void initGameList(final Activity activity, GameInitCallback initCallback) {
        // Saved before the requests start so the HTTP callbacks in loadGameInitData can report
        // success or failure through it.
        this.initCallback = initCallback;
        Context context = activity.getApplicationContext();
        loadGameInitData(context);
        loadFullScreenAD(activity);
        loadRewardAD(activity);
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardAD(final Activity activity) {
        // A video that is already preloaded is kept, so repeated calls do not replace an ad that
        // is ready to show.
        if (null != adRewardVideo && adRewardVideo.isPreloaded()) {
            return;
        }
        adRewardVideo = HXGameManager.getInstance().loadRewardAD(activity, new GameRewardVideoCallback() {
            @Override
            public void onClicked() {
                // The callback name is read when each event fires, not when the ad was created.
                // Events therefore go to the name most recently given to showRewardVideoAD.
                dispatchAdCallback(
                        HXGameSDK.this,
                        getRewardCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.CLICKED,
                        HXADConfig.AD_TYPE.REWARD_VIDEO
                );
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADClosed() {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getRewardCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.CLOSED,
                        HXADConfig.AD_TYPE.REWARD_VIDEO
                );
                // Starts preloading the next reward video right after one closes, so the next show
                // request can usually display at once.
                adRewardVideo.preloadAD();
            }

            @Override
            public void onReward() {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getRewardCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.REWARD,
                        HXADConfig.AD_TYPE.REWARD_VIDEO
                );
            }

            @Override
            public void onSuccess() {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getRewardCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.LOAD_SUCCESS,
                        HXADConfig.AD_TYPE.REWARD_VIDEO
                );
            }

            @Override
            public void onFailed(int code, AdError error) {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getRewardCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.LOAD_FAILED,
                        HXADConfig.AD_TYPE.REWARD_VIDEO
                );
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }

    /**
     * 加载全屏广告
     */
    public void loadFullScreenAD(final Activity activity) {
        // Same reuse rule as loadRewardAD: an ad that is ready is not replaced.
        if (null != adFullScreen && adFullScreen.isPreloaded()) {
            return;
        }
        adFullScreen = HXGameManager.getInstance().loadFullScreenAD(activity, new GameFullscreenVideoCallback() {
            @Override
            public void onClicked() {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getFullScreenCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.CLICKED,
                        HXADConfig.AD_TYPE.FULLSCREEN_VIDEO
                );
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADClosed() {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getFullScreenCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.CLOSED,
                        HXADConfig.AD_TYPE.FULLSCREEN_VIDEO
                );
                // Preloads the next fullscreen video as soon as this one closes.
                adFullScreen.preloadAD();
            }

            @Override
            public void onSuccess() {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getFullScreenCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.LOAD_SUCCESS,
                        HXADConfig.AD_TYPE.FULLSCREEN_VIDEO
                );
            }

            @Override
            public void onFailed(int code, AdError error) {
                dispatchAdCallback(
                        HXGameSDK.this,
                        getFullScreenCallbackName(HXGameSDK.this),
                        HXADConfig.AD_STATE.LOAD_FAILED,
                        HXADConfig.AD_TYPE.FULLSCREEN_VIDEO
                );
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }

    /**
     * 初始化数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void h5GameInit(final String callbackName) {
        // Calls the page function with two arguments, the values of HXADConfig.giif and
        // HXADConfig.giisp. For a callback name of game.onInit, the WebView runs
        // javascript:game.onInit(giif, giisp) with those two values spliced in as text.
        ILog.e("giif: " + HXADConfig.giif + ", giisp: " + HXADConfig.giisp);
        if (isCallbackName(callbackName)) {
            // JavascriptInterface methods run on a WebView background thread, but WebView.loadUrl
            // must be called on the UI thread, so the call is posted to the activity.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HXGameSDK.getWebView(HXGameSDK.this).loadUrl(
                            "javascript:" + callbackName + "(" +
                                    HXADConfig.giif + ", " +
                                    HXADConfig.giisp + ")"
                    );
                }
            });
        }
    }

    /**
     * 加载原生广告
     */
    public void loadNativeAD(Activity activity, final GameNativeAdCompleteCallback nativeCallback) {
        // Only onSuccess does anything: it passes the loaded view to nativeCallback, if one was
        // given. Failures and the other events are ignored, so on failure the caller is never
        // called back.
        NativeADListener nativeADListener = new NativeADListener() {
            @Override
            public void onADClicked() {

            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onPreload() {

            }

            @Override
            public void onSuccess(int position, View adView) {
                if (null != nativeCallback) {
                    nativeCallback.onNativeAdComplete(adView);
                }
            }

            @Override
            public void onFailed(int position, AdError error) {

            }
        };
        // The width is the screen width in dp minus 32; on a 360 dp wide screen, for example, the
        // ad is requested at 328.
        NativeAD nativeAD = new NativeAD(
                activity,
                null,
                (int) DisplayUtil.getScreenWidthDp(activity) - 32,
                0,
                5,
                nativeADListener,
                false,
                HXADConfig.AD_COMPONENT.COMPONENT_GAME
        );
        nativeAD.loadAD();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void reportGameData(int level, double score) {
        // Keeps the latest progress in the static fields and reports it right away with a duration
        // of 0.
        gameLevel = level;
        gameScore = score;
        report(level, score, 0);
    }

    /**
     * 后台上报数据
     */
    public void report(int passNumber, double score, int duration) {
        // Each report carries terminal info, the user id stored under the same key that
        // loadGameInitData writes, and the static gameId. It is sent asynchronously, and the
        // result does not change any state here.
        GameDataReportReq gameDataReportReq = new GameDataReportReq();
        gameDataReportReq.setTerminalInfo(TInfoUtil.getTInfo(activity.getApplicationContext()));
        gameDataReportReq.setUserId(Utils.getString(activity.getApplicationContext(), "aHhfZ2FtZV91c2VyX2lk"));
        gameDataReportReq.setGameId(gameId);
        gameDataReportReq.setPassNumber(passNumber);
        gameDataReportReq.setScore(score);
        gameDataReportReq.setDuration(duration);
        HttpUtils.sendGameDataReportReq(gameDataReportReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseResp baseResp = JsonUtil.parseObject(response, BaseResp.class);
            }

            @Override
            public void onFailed(int statusCode, Throwable throwable) {

            }
        });
    }

    /**
     * 显示视频激励广告
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showRewardVideoAD(String callbackName) {
        ILog.e("小游戏请求激励视频");
        // Recorded before showing or loading, so that every event from this attempt, including a
        // later LOAD_SUCCESS, goes to this page function.
        rewardCallbackName = callbackName;
        // When no video is ready, this call only starts a load; the page then gets the load result
        // through its callback.
        if (adRewardVideo.isPreloaded()) {
            adRewardVideo.showAD(activity);
        } else {
            adRewardVideo.loadAD();
        }
    }

    /**
     * 显示全屏广告
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showFullScreenAD(String callbackName) {
        ILog.e("小游戏请求全屏视频");
        // Same flow as showRewardVideoAD, but the name is stored for fullscreen video events.
        fullScreenCallbackName = callbackName;
        if (adFullScreen.isPreloaded()) {
            adFullScreen.showAD(activity);
        } else {
            adFullScreen.loadAD();
        }
    }

    /**
     * 显示插屏广告
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showInsertAD(String callbackName) {
        int gifr = HXADConfig.gifr;
        // random is uniform over 1 to 100. Values above gifr show an interstitial; the rest load
        // and show a fullscreen video. With gifr of 30, for example, 70 of the 100 values pick the
        // interstitial. A gifr of 0 or less always picks the interstitial, and 100 or more always
        // picks the video.
        int random = new Random().nextInt(100) + 1;
        ILog.e("gifr: " + gifr + ", random: " + random);
        if (random > gifr) {
            ILog.e("小游戏请求插屏广告");
            HXGameManager.getInstance().showInsertAD(activity, new GameFullscreenVideoCallback() {
                @Override
                public void onClicked() {
                    dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.INTERSTITIAL);
                }

                @Override
                public void onADShow() {
                }

                @Override
                public void onADClosed() {
                    dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.INTERSTITIAL);
                }

                @Override
                public void onSuccess() {
                    dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.INTERSTITIAL);
                }

                @Override
                public void onFailed(int code, AdError error) {
                    dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.INTERSTITIAL);
                }
            }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
            // Returns so that only one of the two ad kinds is requested per call.
            return;
        }
        ILog.e("小游戏请求全屏视频广告");
        // Unlike showFullScreenAD, this path does not use the preloaded adFullScreen or
        // fullScreenCallbackName. It loads and shows its own ad and reports to the callbackName
        // passed in.
        HXGameManager.getInstance().loadAndShowFullScreenAD(activity, new GameFullscreenVideoCallback() {
            @Override
            public void onClicked() {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADClosed() {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onSuccess() {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onFailed(int code, AdError error) {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }

    /**
     * 显示横幅广告
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showBannerAD(final String callbackName) {
        ILog.e("小游戏请求Banner广告");
        // The old banner is destroyed first, so repeated calls do not stack banners in the
        // container.
        if (null != bannerAD) {
            bannerAD.destroy();
            bannerAD = null;
        }
        bannerAD = HXGameManager.getInstance().loadBannerAD(activity, container, 0, new GameFullscreenVideoCallback() {
            @Override
            public void onClicked() {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADClosed() {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onSuccess() {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onFailed(int code, AdError error) {
                dispatchAdCallback(HXGameSDK.this, callbackName, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.BANNER);
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }

    /**
     * 关闭横幅广告
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void closeBannerAD(String callbackName) {
        // Reports CLOSED to the page itself after destroying the banner, instead of relying on an
        // event from the banner's listener.
        closeBannerAd();
        notifyJsAdState(callbackName, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.BANNER);
    }

    /**
     * 关闭横幅广告
     */
    public void closeBannerAd() {
        ILog.e("小游戏关闭Banner广告");
        if (null != bannerAD) {
            bannerAD.destroy();
            bannerAD = null;
        }
    }

    /**
     * 打印日志
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showLog(String msg) {
        ILog.e(msg);
    }


    /**
     * Static accessors used by the anonymous callback classes to reach instance state through
     * HXGameSDK.this.
     */
    public static WebView getWebView(HXGameSDK sdk) {
        return sdk.webView;
    }

    public static GameInitCallback getInitCallback(HXGameSDK sdk) {
        return sdk.initCallback;
    }

    public static String getFullScreenCallbackName(HXGameSDK sdk) {
        return sdk.fullScreenCallbackName;
    }

    public static String getRewardCallbackName(HXGameSDK sdk) {
        return sdk.rewardCallbackName;
    }

    /**
     * Common entry point for every ad listener; it only forwards to notifyJsAdState on the given
     * instance.
     */
    public static void dispatchAdCallback(HXGameSDK sdk, String callbackName, int adState, int adType) {
        sdk.notifyJsAdState(callbackName, adState, adType);
    }

    /**
     * 加载后台游戏列表
     */
    private void loadGameInitData(final Context context) {
        // 初始化用户唯一标识
        GameInitReq gameInitReq = new GameInitReq();
        // The user id is read from local storage under a fixed key. After a successful init, it is
        // replaced there by the id the server returns.
        gameInitReq.setTerminalInfo(TInfoUtil.getTInfo(context));
        gameInitReq.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        HttpUtils.sendGameInitReq(gameInitReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int statusCode, String resp) {
                GameInitResp gameInitResp = JsonUtil.parseObject(resp, GameInitResp.class);
                // A successful init updates only the static user fields. initCallback is called on
                // network failure, but not on success or on a nonzero error code.
                if (gameInitResp.getErrorCode() == 0) {
                    userId = gameInitResp.getUserId();
                    phone = gameInitResp.getPhone();
                    goldNumber = gameInitResp.getGoldNumber();
                    Utils.setString(context, "aHhfZ2FtZV91c2VyX2lk", userId);
                }
            }

            @Override
            public void onFailed(int statusCode, Throwable error) {
                ILog.e("小游戏中心初始化失败:" + statusCode + ", " + error.getMessage());
                if (null != getInitCallback(HXGameSDK.this)) {
                    getInitCallback(HXGameSDK.this).onFailed();
                }
            }
        });
        //刷新游戏列表
        GameHomeReq gameHomeReq = new GameHomeReq();
        // This request is sent right after the init request without waiting for it, so it carries
        // the user id that was stored before this init's response is saved.
        gameHomeReq.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        gameHomeReq.setTerminalInfo(TInfoUtil.getTInfo(context));
        HttpUtils.sendGameHomeReq(gameHomeReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int statusCode, String resp) {
                //游戏新用户上报
                HXGameReport.reportGameListNewUser(context);
                GameHomeResp gameHomeResp = JsonUtil.parseObject(resp, GameHomeResp.class);
                if (gameHomeResp.getErrorCode() == 0) {
                    // The lists are rebuilt on every successful response, replacing data from any
                    // earlier call.
                    gameList = gameHomeResp.getHxms();
                    homeList = new ArrayList<Hxms>();
                    hotSearchList = new ArrayList<Gs>();
                    exitGameList = new ArrayList<Gs>();
                    newGameList = new ArrayList<Gs>();
                    recentGameList = new ArrayList<Gs>();
                    glas = gameHomeResp.getGlas();
                    // Replaces the empty list just created with whatever the response holds.
                    recentGameList = gameHomeResp.getRecentGameList();
                    if (null != gameList && gameList.size() > 0) {
                        for (Hxms gameSection : gameList) {
                            List<Gs> games = gameSection.getGs();
                            int location = gameSection.getLocation();
                            // Location 1 sections are appended whole to homeList. Locations 2, 3
                            // and 4 replace their list with that section's games, so if two
                            // sections share a location, the later one wins. Any other location is
                            // ignored.
                            if (1 == location) {
                                homeList.add(gameSection);
                            } else if (2 == location) {
                                hotSearchList = games;
                            } else if (3 == location) {
                                exitGameList = games;
                            } else if (4 == location) {
                                newGameList = games;
                            }
                        }
                    }
                    // An empty homeList is only logged; onSuccess still receives the JSON of the
                    // empty list.
                    if (homeList.size() <= 0) {
                        ILog.e("小游戏列表为空");
                    }
                    if (null != getInitCallback(HXGameSDK.this)) {
                        getInitCallback(HXGameSDK.this).onSuccess(JsonUtil.toJSON(homeList));
                    }
                } else {
                    ILog.e("小游戏首页初始化失败:" + gameHomeResp.getErrorMessage());
                    if (null != getInitCallback(HXGameSDK.this)) {
                        getInitCallback(HXGameSDK.this).onFailed();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, Throwable error) {
                ILog.e("小游戏首页初始化失败:" + statusCode + ", " + error.getMessage());
                if (null != getInitCallback(HXGameSDK.this)) {
                    getInitCallback(HXGameSDK.this).onFailed();
                }
            }
        });
    }

    /**
     * adType is used only in the log line. The page function receives the numeric adState as its
     * only argument, e.g. a name of onAd and a state of 2 runs javascript:onAd(2).
     */
    private void notifyJsAdState(final String callbackName, final int adState, int adType) {
        ILog.e(HXADConfig.getADTypeMsg(adType) + ":" + HXADConfig.getADStateMsg(adState));
        // A name that fails the check, including null, means the event is logged but not sent to
        // the page.
        if (isCallbackName(callbackName)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread because this can be called from a JS bridge thread
                    // or an ad SDK callback, and loadUrl must run on the UI thread.
                    HXGameSDK.getWebView(HXGameSDK.this).loadUrl("javascript:" + callbackName + "(" + adState + ")");
                }
            });
        }
    }

    /**
     * 回调名须为函数名或以点分隔的属性路径
     */
    private static boolean isCallbackName(String name) {
        // Limits the name that gets spliced into the javascript: URL to an identifier or a dotted
        // path of identifiers, so it cannot carry any other script text.
        if (name == null || name.length() == 0) {
            return false;
        }
        // The -1 limit keeps trailing empty parts, so "a." and "a..b" yield an empty part and are
        // rejected, while "window.game.onAd" passes.
        for (String part : name.split("\\.", -1)) {
            if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                // Rejects any character that cannot appear in a Java identifier, such as
                // parentheses, spaces or quotes, and also any identifier-ignorable control
                // character, so "foo()" fails here.
                if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                    return false;
                }
            }
        }
        return true;
    }

}
