package com.jalvinor.bangfu.fragment.home;

import static com.jalvinor.bangfu.MainActivityTest.logIn;
import static com.jalvinor.bangfu.MainActivityTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.start.Host;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.web.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The home tab's walk page of the seeded account: the user walks with the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkFragmentTest {

    private final Host host = new Host();
    /**
     * Set by openWalk; coins() uses its session.
     */
    private MainActivity main;

    /** Logs in, allows the main screen's and the walk page's permissions and opens the walk page. */
    private WalkFragment openWalk() {
        main = logIn(host);
        host.permit(true);
        host.tap("layout_walk");
        // The second answer is for the walk page's own request, made once the page opens.
        host.permit(true);
        // The walk page is a child of the home fragment, not one of the main screen's fragments.
        return ((HomeFragment) main.mFragments[0]).getWalkFragment();
    }

    private String text(String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    private int coins() throws Exception {
        return server(main, "member/api/userInfo").getAsJsonObject().getAsJsonObject("userInfo").get("goldCoin").getAsInt();
    }

    @Test
    public void stepsTurnIntoCoinsAndAClaimCreditsThem() throws Exception {
        openWalk();
        // 250 steps are 500 accelerometer events, alternating above and at gravity.
        host.walk(250);
        // 250 steps at 100 a coin make 2.5, which shows as 2.
        assertEquals("250", text("tv_step"));
        // the server's rate is 100 steps a coin
        assertEquals("2", text("tv_step_one"));
        int before = coins();
        host.tap("tv_get_coins");
        // The expected text is built from the same string resource, with the claimed coins.
        assertEquals(main.getString(R.string.dialog_notice_bonus, "2"), text("tv_dialog_bonus"));
        assertEquals(before + 2, coins());
    }

    @Test
    public void aVideoAfterAClaimDoublesTheBonus() throws Exception {
        openWalk();
        // 100 steps make one coin, enough for a claim that opens the bonus dialog with its video
        // button.
        host.walk(100);
        host.tap("tv_get_coins");
        // Read after the claim, so only the video's bonus is measured.
        int before = coins();
        host.tap("tv_dialog_video");
        // the fullscreen video closed back to the walk page, which reported it: the server's 50 coins
        assertSame(main, host.top());
        assertEquals(main.getString(R.string.dialog_notice_bonus, "50"), text("tv_dialog_bonus"));
        assertEquals(before + 50, coins());
    }

    /**
     * Polls up to 100 times, 0.1 s each, about 10 s in all; it returns without failing if the
     * condition never holds.
     */
    private static void waitFor(Host host, BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.waitFor(0.1);
        }
    }

    @Test
    public void theNativeAdShowsInItsContainer() {
        WalkFragment walk = openWalk();
        // the ad page's part (its script doesn't run here): it reports ready and answers loadAd and showAd
        waitFor(host, () -> H5Manager.get().getWebView() != null && H5Manager.get().getWebView().mHandlers.containsKey("noriceBridgeSuccess"));
        BridgeWebView webView = H5Manager.get().getWebView();
        // The object the page side calls through, taken from Robolectric's record of added
        // interfaces.
        BridgeWebView.Bridge page = (BridgeWebView.Bridge) shadowOf(webView).getJavascriptInterface("HXBridge");
        page.send("noriceBridgeSuccess", "{\"success\":true}", "");
        for (String handler : new String[] {"loadAd", "showAd"}) {
            // Each handler call is loaded as an address holding the handler's quoted name; the
            // answer goes to the web view's current callback id.
            waitFor(host, () -> shadowOf(webView).getLastLoadedUrl().contains("\"" + handler + "\""));
            page.response("cb_" + webView.mCallbackId, "{\"success\":true}");
        }
        host.settle();
        // The ad's web view ends up two levels inside the native container.
        assertSame(walk.binding.nativeContainer, webView.getParent().getParent());
    }
}
