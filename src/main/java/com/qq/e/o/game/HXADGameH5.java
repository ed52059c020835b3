/*
 * Connects native screens and an H5 game page to the game catalogue and to ad playback. A
 * singleton created on first use fetches the catalogue and the per-position ad settings once,
 * caches them for later init calls, and preloads reward and fullscreen videos for the list-insert
 * position. initH5 supplies the activity, WebView and banner container. After that, page script
 * uses the @JavascriptInterface methods to request ads, passing the name of a JS function that
 * each ad event later calls with a state code on the UI thread. The native list screen reads the
 * cached lists and cp_game_delegate.
 */
package com.qq.e.o.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.HXADManager;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.game.data.Glas;
import com.qq.e.o.game.data.HXADGameListReq;
import com.qq.e.o.game.data.HXADGameListResp;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.game.interfaces.HXADInterfaceFullscreen;
import com.qq.e.o.game.interfaces.HXADInterfaceGame;
import com.qq.e.o.game.interfaces.HXADInterfaceInsert;
import com.qq.e.o.game.interfaces.HXADInterfaceReward;
import com.qq.e.o.game.interfaces.HXInterfaceGameInit;
import com.qq.e.o.tools.HXADTool;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;

import java.util.List;

public class HXADGameH5 {
    /**
     * Created by getInstance on first use and shared by the list fragment and the JS bridge, so
     * every instance field below is process-wide state.
     */
    public static HXADGameH5 instance = null;

    public interface AD_POS {
        int LIST_NATIVE = 1;//游戏中心列表页信息流广告
        int LIST_INSERT = 2;//游戏中心列表页插屏广告
        int OPEN_GAME = 3;//打开游戏展示广告（插屏或者全屏视频）
        int LEAVE_GAME = 4;//退出游戏展示广告（插屏或者全屏视频）
    }

    public WebView webView;
    public Activity activity;
    public ViewGroup adContainer;
    public BannerAD bad;
    public static int gameId = 0;
    public RewardVideoAD adRewardVideo = null;
    public FullscreenVideoAD adFullScreen = null;
    /**
     * Filled by a successful catalogue response and null before that; the fragment treats null as
     * an empty list.
     */
    public List<Hxms> gameList;
    /**
     * Entries pairing an ad position with an ad type, scanned by getAdPosAndType.
     */
    public List<Glas> glas;

    /**
     * Only the most recent init caller's listener is kept, so a pending request reports to
     * whichever listener is stored when it completes.
     */
    public HXInterfaceGameInit hxInterfaceGameInit;

    //游戏状态回调
    public HXADInterfaceGame cp_game_delegate = null;

    /**
     * Becomes true when a catalogue response arrives. Later init calls then answer from the cache,
     * and a failed request leaves it false so the next init retries.
     */
    public boolean isInit = false;

    //s 创建单例
    public static HXADGameH5 getInstance() {
        if (instance == null) {
            instance = new HXADGameH5();
        }
        return instance;
    }
    //e

    /**
     * 初始化
     * @param activity
     * @param adPos 广告所在位置
     */
    public void init(Activity activity, int adPos, HXInterfaceGameInit hxInterfaceGameInit) {
        this.hxInterfaceGameInit = hxInterfaceGameInit;
        // With a cached catalogue, the listener fires synchronously inside this call, before any
        // preload starts.
        initData();
        // Only the list-insert position preloads videos, and showRewardVideoAD and
        // showFullScreenAD need the objects these create. The activity argument is used only for
        // these loads and is not stored, so jsCallBack still depends on initH5.
        if (adPos == AD_POS.LIST_INSERT) {
            loadFullScreenAD(activity);
            loadRewardAD(activity);
        }
    }

    public void destroy()
    {

    }

    /**
     * 通知JS 广告回调信息
     * @param jsFuncName js 回调方法名
     * @param state 广告回调状态
     * @param adType 广告类型
     */
    private void jsCallBack(final String jsFuncName, final int state, int adType) {
        // Every event is logged, but the page is called only when it supplied a callback name.
        HXADTool.logE(HXADConfig.getADTypeMsg(adType) + ":" + HXADConfig.getADStateMsg(state));
        if (jsFuncName != null) {
            // A WebView must be driven from the UI thread, while JavascriptInterface calls arrive
            // on a WebView background thread, so the script call is posted. This needs activity
            // and webView set by initH5.
            activity.runOnUiThread(new Runnable() {//TODO 是否可以不用切换主线程
                @Override
                public void run() {
                    // For example, a name of onAdState and a state of 2 produce
                    // javascript:onAdState(2); the name is inserted as given.
                    webView.loadUrl("javascript:" + jsFuncName + "(" + state + ")");
                }
            });
        }
    }

    public int getAdPosAndType(int adPos)
    {
        // Returns the type of the first entry whose position matches. For example, entries {glal
        // 2, glat 5} and {glal 3, glat 7} with adPos 3 return 7. A null or empty list, or no
        // match, gives -1.
        if (glas != null && glas.size()>0)
        {
            for (Glas data: glas)
            {
                if (data.getGlal() == adPos)
                {
                    return data.getGlat();
                }
            }
        }
        return -1;
    }

    private void initData() {
        if (isInit) {
            // The cached list is serialized again for the current listener, and no request is
            // made.
            hxInterfaceGameInit.initSuccess(JsonUtil.toJSON(gameList));
            return;
        }
        HXADGameListReq req = new HXADGameListReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(HXADManager.CONTEXT));
        HttpUtils.sendGameListReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int status, String res) {
                // The new-user report goes with each successful fetch; later init calls use the
                // cache and do not report again.
                isInit = true;
                GameReport.reportGameListNewUser(HXADManager.CONTEXT);
                HXADGameListResp resp = JsonUtil.parseObject(res, HXADGameListResp.class);
                gameList = resp.getHxms();
                glas = resp.getGlas();
                hxInterfaceGameInit.initSuccess(JsonUtil.toJSON(gameList));
            }

            @Override
            public void onFailed(int status, Throwable throwable) {
                HXADTool.logE("小游戏中心初始化失败:" + status + ", " + throwable.getMessage());
                // isInit stays false, so the next init sends the request again.
                hxInterfaceGameInit.initFail();
            }
        });
    }

    public HXADGameH5 initH5(Activity activity, WebView webView, ViewGroup adContainer) {
        this.webView = webView;
        this.activity = activity;
        this.adContainer = adContainer;
        // Returns the static singleton so calls can be chained. This must run before any JS ad
        // request, because jsCallBack and the show methods use these fields.
        return instance;
    }

    /**
     * These hold the callback names from the latest JS video requests. The preloaded ads'
     * listeners read them when each event fires, so events go to the most recently supplied name,
     * and a null name means the event is only logged.
     */
    public String strRewardCallback = null;
    public String strFullScreenCallback = null;

    // 显示激励视频
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showRewardVideoAD(String strCallBack)
    {
        HXADTool.logE("小游戏请求激励视频");
        strRewardCallback = strCallBack;
        // A preloaded video is shown at once. Otherwise a load starts, and the listener reports
        // its outcome to the page under strRewardCallback.
        if (adRewardVideo.isPreloaded())
            adRewardVideo.showAD(activity);
        else
            adRewardVideo.loadAD();
    }
    // 显示全屏视频
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showFullScreenAD(String strCallBack) {
        HXADTool.logE("小游戏请求全屏视频");
        strFullScreenCallback = strCallBack;
        // Same flow as the reward video, using the fullscreen object and strFullScreenCallback.
        if (adFullScreen.isPreloaded())
            adFullScreen.showAD(activity);
        else
            adFullScreen.loadAD();
    }

    /**
     * Not exposed to script, so native code can drop the banner without notifying the page;
     * closeBannerAD wraps it for script.
     */
    public void closeBannerAd() {
        HXADTool.logE("小游戏关闭Banner广告");
        if (null != bad) {
            bad.destroy();
            bad = null;
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void closeBannerAD(final String strCallBack)
    {
        // CLOSED is reported to the page even when no banner existed.
        closeBannerAd();
        jsCallBack(strCallBack, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.BANNER);
    }

    // 展示Banner广告
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showBannerAD(final String strCallBack) {
        HXADTool.logE("小游戏请求Banner广告");
        // Only one banner is kept at a time: the previous one is destroyed before a new one is
        // requested into adContainer.
        if (null != bad) {
            bad.destroy();
            bad = null;
        }
        // Each event goes to the callback name captured for this request, unlike the video ads,
        // which read the shared name fields.
        bad = HXADManager.getInstance().loadBannerAD(activity, adContainer, 0, new HXADInterfaceInsert() {
            @Override
            public void onSuccess() {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onFailed(int errCode, AdError error) {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onClicked() {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onADClosed() {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.BANNER);
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);

    }

    // 显示插屏广告
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showInsertAD(final String strCallBack) {
        HXADTool.logE("小游戏请求插屏广告");
        // Interstitials are not held here; HXADManager loads and shows them, and events go to this
        // request's callback name.
        HXADManager.getInstance().showInsertAD(activity, new HXADInterfaceInsert() {
            @Override
            public void onSuccess() {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.INTERSTITIAL);
            }

            @Override
            public void onFailed(int errCode, AdError error) {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.INTERSTITIAL);
            }

            @Override
            public void onClicked() {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.INTERSTITIAL);
            }

            @Override
            public void onADClosed() {
                jsCallBack(strCallBack, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.INTERSTITIAL);
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }

    // 输出H5日志
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showLog(String strLog) {
        // Lets page script write to the native log.
        ILog.e(strLog);
    }

    public void loadRewardAD(Activity activity)
    {
        // A video that is already preloaded is kept, so repeated init calls do not replace an ad
        // that is ready.
        if (adRewardVideo != null && adRewardVideo.isPreloaded())
        {
            return;
        }
        adRewardVideo = HXADManager.getInstance().loadRewardAD(activity, new HXADInterfaceReward() {
            @Override
            public void onSuccess() {
                jsCallBack(strRewardCallback, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onFailed(int errCode, AdError error) {
                jsCallBack(strRewardCallback, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onClicked() {
                jsCallBack(strRewardCallback, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onADClosed() {
                // The page hears CLOSED before the next video starts preloading.
                jsCallBack(strRewardCallback, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.REWARD_VIDEO);
                //广告关闭后重新加载下一个广告
                adRewardVideo.preloadAD();
            }

            @Override
            public void onReward() {
                // The reward arrives as its own REWARD state, separate from CLOSED.
                jsCallBack(strRewardCallback, HXADConfig.AD_STATE.REWARD, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }

    public void loadFullScreenAD(Activity activity)
    {
        // Same reuse rule as loadRewardAD: a preloaded fullscreen video is kept.
        if (adFullScreen != null && adFullScreen.isPreloaded())
        {
            return;
        }
        adFullScreen = HXADManager.getInstance().loadFullScreenAD(activity, new HXADInterfaceFullscreen() {
            @Override
            public void onSuccess() {
                jsCallBack(strFullScreenCallback, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO); }
            @Override
            public void onFailed(int errCode, AdError error) {
                jsCallBack(strFullScreenCallback, HXADConfig.AD_STATE.LOAD_FAILED, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }
            @Override
            public void onClicked() {
                jsCallBack(strFullScreenCallback, HXADConfig.AD_STATE.CLICKED, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }
            @Override
            public void onADClosed() {
                jsCallBack(strFullScreenCallback, HXADConfig.AD_STATE.CLOSED, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
                //广告关闭后重新加载下一个广告
                adFullScreen.preloadAD();
            }
        }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
    }


}
