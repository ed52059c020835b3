/*
 * Builds PLB ad delegates (sdt 15) through ADFactory for reward video, interstitial and splash,
 * and checks the exact order of listener calls each produces. Listeners are dynamic proxies that
 * append each method name to the shared events list, so each assertion compares a whole call
 * sequence. setUp points the ad-log address at the local MdServer and builds a plain activity
 * before each test. closeAd dismisses the latest dialog and drains the main looper, so the close
 * callbacks have arrived before the assertion.
 */
package com.pw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.MdServer;

/**
 * PLB (sdt 15) ads from ADFactory through WinLib and the Shanhu stand-in to the HX listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlbAdsTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // the delegates' ad logs go to a loopback server, not to the SDK's own address
        HttpUtils.adLogUrl = MdServer.start() + "log";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Only the position id varies between tests; the splash test's "plb-nofill" leads to onNoAD,
     * as its assertion expects.
     */
    private static AdInfo2 plb(String positionId) {
        AdInfo2 info = new AdInfo2();
        info.sdt = 15;
        info.ai = "plb-app";
        info.adpi = positionId;
        return info;
    }

    // A listener that records the names of the calls it gets
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every call returns null, which suits void callbacks; a listener method with a primitive
        // return type would throw NullPointerException at the caller.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            events.add(method.getName());
            return null;
        });
    }

    private void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        // Running the looper's pending tasks delivers callbacks posted after the dismissal, such
        // as onADClosed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoLoadsPlaysRewardsAndCloses() {
        IRewardVideoAD ad = ADFactory.getRewardVideoADDelegate(plb("plb-reward"), 5, 0, "order-1", activity,
                recorder(RewardVideoADListener.class), 1);
        ad.showAD(activity);
        closeAd();
        assertEquals(Arrays.asList("onADLoad", "onSuccess", "onVideoCached", "onADShow", "onVideoComplete",
                "onReward", "onADClosed"), events);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        IInterstitialAD ad = ADFactory.getInterstitialADDelegate(plb("plb-interstitial"), 2, 0, "order-2", activity,
                recorder(InterstitialADListener.class), 1);
        ad.showAD();
        closeAd();
        assertEquals(Arrays.asList("onADReceive", "onSuccess", "onADExposure", "onADClosed"), events);
    }

    @Test
    public void splashWithoutFillReportsNoAd() {
        ADFactory.getSplashADDelegate(plb("plb-nofill"), 3, "order-3", activity, new FrameLayout(activity),
                recorder(SplashADListener.class), 1);
        assertEquals(Arrays.asList("onNoAD"), events);
    }
}
