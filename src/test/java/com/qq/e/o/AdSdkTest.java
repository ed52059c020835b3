/*
 * Drives the ad SDK end to end under Robolectric against AdServer, and GameServer for the game
 * request. setUp repoints HttpUtils at the server, restores the server's config from a snapshot
 * and resets the HXADConfig and HXSdk statics, so a config edit made by one test never reaches the
 * next. Each test may edit the config, initialise the SDK and then create ads whose listeners
 * append short strings to events. waitFor idles the main looper while network replies arrive on
 * other threads. Assertions then check the order and content of events, or the delegate, view or
 * screen the SDK chose.
 */
package com.qq.e.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvinor.bangfu.utils.HxSDKUtil;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.delegate.ow.OWSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.interfaces.GameFullscreenVideoCallback;
import com.qq.e.o.simpl.VideoActivity;
import com.qq.e.o.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AdServer;
import server.GameServer;

/**
 * The ad SDK as the app and the mini-games call it, against the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkTest {
    /**
     * Text of the server's untouched config, captured on the first setUp only. It is static
     * because JUnit makes a new instance per test, and later tests must not snapshot a config an
     * earlier test has already edited.
     */
    private static String config;
    /**
     * Callback names in the order they fire; tests compare its toString, e.g. "[success, show,
     * closed]", so both order and count matter.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // The returned base URL is what each endpoint path below is appended to.
        String base = AdServer.start();
        if (config == null) config = AdServer.data.get("config").toString();
        // Parsing the snapshot again gives a fresh object each time, so a test's edits land on
        // that copy and the snapshot stays as captured.
        AdServer.data.add("config", JsonParser.parseString(config));
        HttpUtils.adUrl = base + "ad";
        HttpUtils.adLogUrl = base + "log";
        HttpUtils.adH5Url = base + "105002";
        HttpUtils.adZTUrl = base + "105001";
        // Back to 0 so that initSdk's wait for state 2 sees this test's initialisation, not one
        // left from a previous test.
        HXADConfig.INIT_STATE = 0;
        HXADConfig.ERR_CODE = 0;
        // Nulling the cached slot maps makes the SDK take them from this test's config.
        HXADConfig.aicsMap = HXADConfig.gadsMap = HXADConfig.nadsMap = null;
        HXSdk.initCallback = null;
        // A fully set-up activity with a FrameLayout as content view gives the ads a host and a
        // container to add their views to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        // The test classes after this one share these statics and the ad server: the SDK is left
        // uninitialised, and the server with its own config.
        AdServer.data.add("config", JsonParser.parseString(config));
        HXADConfig.INIT_STATE = 0;
        HXADConfig.aicsMap = HXADConfig.gadsMap = HXADConfig.nadsMap = null;
        HXSdk.initCallback = null;
    }

    private void initSdk() {
        // Fixed channel and cp strings; tests that expect initialisation to fail call initSDK
        // themselves and skip the wait for state 2.
        HXSdk.initSDK(RuntimeEnvironment.getApplication(), "ch", "cp", false);
        waitFor(() -> HXADConfig.INIT_STATE == 2);
    }

    /**
     * Polls done until it holds, checking the 10 000 ms deadline before each round, idling the
     * main looper so posted callbacks run and sleeping 20 ms so background threads can reply. A
     * condition already true returns at once without idling.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a wait that silently ends early.
                throw new AssertionError(e);
            }
        }
    }

    private SplashAD splash() {
        // Creating the SplashAD starts its load; onNoAD records the error code, e.g. "noAD 8".
        return new SplashAD(activity, container, new SplashADListener() {
            public void onADPresent() { events.add("present"); }
            public void onADClicked() { events.add("clicked"); }
            public void onADSkip() { events.add("skip"); }
            public void onADTimeOver() { events.add("timeOver"); }
            public void onNoAD(AdError adError) { events.add("noAD " + adError.getErrorCode()); }
        });
    }

    private HxSDKUtil.HxVideoListener videoListener() {
        return new HxSDKUtil.HxVideoListener() {
            public void onPreload() { events.add("preload"); }
            public void onADClosed() { events.add("closed"); }
            public void onFailed() { events.add("failed"); }
        };
    }

    private GameFullscreenVideoCallback gameCallback() {
        return new GameFullscreenVideoCallback() {
            public void onSuccess() { events.add("success"); }
            public void onFailed(int code, AdError error) { events.add("failed"); }
            public void onClicked() { events.add("clicked"); }
            public void onADShow() { events.add("show"); }
            public void onADClosed() { events.add("closed"); }
        };
    }

    @Test
    public void splashWaterfallTakesTheNextPositionAfterNoFill() {
        // The path is aics[0].acls[0][0]: the first ad of the first group of the first slot gets
        // adpi "nofill", so that position yields no ad and the waterfall has to move on.
        AdServer.data.getAsJsonObject("config").getAsJsonArray("aics").get(0).getAsJsonObject()
                .getAsJsonArray("acls").get(0).getAsJsonArray().get(0).getAsJsonObject().addProperty("adpi", "nofill");
        initSdk();
        SplashAD splashAD = splash();
        waitFor(() -> events.contains("skip"));
        // The position that filled is served by an OWSplashADDelegate; skip is awaited first so
        // the splash has finished with it.
        assertTrue(splashAD.mSplashAD instanceof OWSplashADDelegate);
    }

    @Test
    public void failedConfigEndsInNoAdAndFailed() {
        // An unserved path makes initialisation fail, so INIT_STATE never reaches 2 and initSdk's
        // wait can't be used.
        HttpUtils.adUrl = AdServer.start() + "missing";
        HXSdk.initSDK(RuntimeEnvironment.getApplication(), "ch", "cp", false);
        splash();
        HxSDKUtil.getHxRewardVideoAD(activity, videoListener()).preloadAD();
        // Exactly two events, in either order: the splash's noAD with code 8 and the video's
        // failed.
        waitFor(() -> events.size() == 2);
        assertTrue(events.contains("noAD 8"));
        assertTrue(events.contains("failed"));
    }

    @Test
    public void bannerAndInterstitialAreShownForTheMiniGames() {
        initSdk();
        // Done once the banner's view is in the container; by then the callback has reported
        // success only.
        HXGameManager.getInstance().loadBannerAD(activity, container, 0, gameCallback(), 2);
        waitFor(() -> container.getChildCount() == 1);
        assertEquals("[success]", events.toString());
        events.clear();
        HXGameManager.getInstance().showInsertAD(activity, gameCallback(), 2);
        // closed is awaited because it comes last; the full list then proves success, show and
        // closed each came once and in that order.
        waitFor(() -> events.contains("closed"));
        assertEquals("[success, show, closed]", events.toString());
    }

    @Test
    public void aBannerTimesOutWhenOnlyALowerAdLoadedWhileTheFirstWaits() {
        // A dynamic proxy implements every BannerADListener method, logging the method name, or
        // for onFailed "failed " plus the code of the AdError in its second argument.
        BannerAD banner = new BannerAD(activity, container, 0, (BannerADListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{BannerADListener.class}, (proxy, method, args) -> {
                    events.add(method.getName().equals("onFailed") ? "failed " + ((AdError) args[1]).getErrorCode() : method.getName());
                    return null;
                }));
        // Two ad slots and their states are set directly, so the test decides which ad of the
        // group answers.
        banner.iBannerADs = new IBannerAD[2];
        banner.adStates = new int[2];
        // The countdown must already be running when the second ad's callbacks arrive below.
        banner.mCountDownTimer.start();
        // the second ad of the group loads and presents; the first never answers
        banner.onSuccess(1);
        banner.onADPresent();
        // Six seconds of main-looper time let the countdown run out. The only event is failed
        // 200004: the second ad's success and present are not passed on while the first ad is
        // still waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[failed 200004]", events.toString());
    }

    @Test
    public void hxRewardVideoPlaysInItsScreenAndRewardsTheShowingAdOnly() {
        // Slot index 5 gets one group with a single ad of sdt 1, so both reward videos below are
        // served from that one source.
        AdServer.data.getAsJsonObject("config").getAsJsonArray("aics").get(5).getAsJsonObject()
                .add("acls", JsonParser.parseString("[[{\"sdt\":1,\"ai\":\"hx-app\",\"adpi\":\"hx-reward\"}]]"));
        initSdk();
        // Prefixes tell the two listeners apart; the final assertion shows only the one shown gets
        // reward and closed.
        RewardVideoAD shown = new RewardVideoAD(activity, rewardListener("shown "));
        RewardVideoAD other = new RewardVideoAD(activity, rewardListener("other "));
        shown.preloadAD();
        other.preloadAD();
        waitFor(() -> events.contains("shown cached") && events.contains("other cached"));
        events.clear();
        shown.showAD(activity);
        // Robolectric records started activities without launching them, so the test builds
        // VideoActivity from the captured intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The ad info extra is JSON; video.video_url is the data source the player will open.
        String video = JsonParser.parseString(intent.getStringExtra(VideoActivity.ZT_AD_INFO)).getAsJsonObject()
                .getAsJsonObject("video").get("video_url").getAsString();
        // Registers that URL with ShadowMediaPlayer as 5000 ms long with no preparation delay, so
        // the player can prepare and run to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        SurfaceView surface = player.get().mSurfaceView;
        // The fake surface holder never fires its callbacks itself; calling surfaceCreated is what
        // starts playback.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Six one-second steps pass the 5 s length, and stepping by seconds lets timed callbacks
        // run in between.
        for (int second = 0; second < 6; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Closing the end popup and destroying the activity leads to onADClosed for the shown ad.
        player.get().customPopWindow.getPopupWindow().getContentView()
                .findViewById(Utils.getIdByName(player.get(), "pop_close")).performClick();
        player.destroy();
        waitFor(() -> events.contains("shown closed"));
        assertEquals("[shown reward, shown closed]", events.toString());
    }

    @Test
    public void aVideoThatCannotBeOpenedReportsTheErrorAndClosesItsScreen() {
        AdServer.data.getAsJsonObject("config").getAsJsonArray("aics").get(5).getAsJsonObject()
                .add("acls", JsonParser.parseString("[[{\"sdt\":1,\"ai\":\"hx-app\",\"adpi\":\"hx-reward\"}]]"));
        initSdk();
        RewardVideoAD ad = new RewardVideoAD(activity, rewardListener(""));
        ad.preloadAD();
        waitFor(() -> events.contains("cached"));
        ad.showAD(activity);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String video = JsonParser.parseString(intent.getStringExtra(VideoActivity.ZT_AD_INFO)).getAsJsonObject()
                .getAsJsonObject("video").get("video_url").getAsString();
        // ShadowMediaPlayer throws this IOException when the URL is set as the data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(video), new IOException("gone"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        for (SurfaceHolder.Callback callback : shadowOf(player.mSurfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(player.mSurfaceView.getHolder());
        }
        // The player finishes itself synchronously on the error; the failure, code 200010, reaches
        // the listener afterwards, hence the wait.
        assertTrue(player.isFinishing());
        waitFor(() -> events.contains("failed 200010"));
    }

    @Test
    public void anEmptyAdGroupEndsInFailed() {
        JsonArray aics = AdServer.data.getAsJsonObject("config").getAsJsonArray("aics");
        // Slots 5 and 6 each get one empty group, so both video preloads end in onFailed.
        aics.get(5).getAsJsonObject().add("acls", JsonParser.parseString("[[]]"));
        aics.get(6).getAsJsonObject().add("acls", JsonParser.parseString("[[]]"));
        initSdk();
        HxSDKUtil.getHxRewardVideoAD(activity, videoListener()).preloadAD();
        HxSDKUtil.getHxFullscreenVideo(activity, videoListener()).preloadAD();
        waitFor(() -> events.size() == 2);
        assertEquals("[failed, failed]", events.toString());
    }

    private RewardVideoADListener rewardListener(String name) {
        // Logs only onVideoCached, onReward, onADClosed and onFailed (with the code from args[1])
        // under the given prefix; any other listener method logs nothing and returns null.
        return (RewardVideoADListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RewardVideoADListener.class}, (proxy, method, args) -> {
                    String event = method.getName().equals("onVideoCached") ? "cached"
                            : method.getName().equals("onReward") ? "reward"
                            : method.getName().equals("onADClosed") ? "closed"
                            : method.getName().equals("onFailed") ? "failed " + ((AdError) args[1]).getErrorCode() : null;
                    if (event != null) events.add(name + event);
                    return null;
                });
    }

    @Test
    public void gameRequestMakesTheDesRoundTrip() {
        // The decoded reply body is recorded; it doubles as the assertion message, so a failure
        // shows what came back.
        HttpUtils.gameUrl = GameServer.start() + "game";
        GameInitReq req = new GameInitReq();
        req.setTerminalInfo(new TInfo());
        HttpUtils.sendGameInitReq(req, new HttpUtilsCallback() {
            public void onSuccess(int code, String body) { events.add(body); }
            public void onFailed(int code, Throwable e) { events.add("failed"); }
        });
        waitFor(() -> !events.isEmpty());
        assertTrue(events.get(0), events.get(0).contains("\"userId\":\"u"));
    }
}
