/*
 * Drives the main screen through Robolectric after a password log-in as the server's seeded
 * account. It checks which tab fragments are visible after each tap, and what happens when
 * permissions are refused. logIn and server are public static so other tests can reuse the log-in
 * path, and server reads the server's current data with the token the log-in saved under
 * ACCESS_TOKEN. Each test works through its own Host, and logIn has to run before any tap on the
 * main screen, since it is what puts that screen on top.
 */
package com.jalvinor.bangfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.drabevia.sdk.mduisdk.CpaTaskFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvinor.bangfu.activity.LoginActivity;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.fragment.home.HomeFragment;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen as the seeded account sees it after logging in by password.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh Host and no
     * screen state carries over.
     */
    private final Host host = new Host();

    /** Logs the server's test account in by password, as a user would; main is on top. */
    public static MainActivity logIn(Host host) {
        // The taps follow the screen's order: accept the agreement, switch to the password form,
        // fill both fields, then submit. The cast on return expects the log-in to end on the main
        // screen.
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.tap("tv_agree");
        host.tap("tv_login_type");
        host.type("et_phone", "13800000001");
        host.type("et_login_pwd", "123456");
        host.tap("tv_login");
        return (MainActivity) host.top();
    }

    /** What the server answers the logged-in user on this path now (the reply's data). */
    public static JsonElement server(Context context, String path) throws Exception {
        // The URL is plain concatenation, so path must carry whatever separator ApiAddress.api
        // needs. The bearer token is read from the key the log-in stored; if none was saved, the
        // header carries no token.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiAddress.api + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(context, "ACCESS_TOKEN", ""));
        try (InputStream in = connection.getInputStream()) {
            // Reads the whole body as UTF-8, expects a JSON object and returns only its data
            // member. A body that is not an object throws, and a missing data member gives null.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /**
     * Collects the indexes of tabs that exist and are visible, as a string such as [2], so a test
     * can compare the whole set at once. A tab never created is skipped, and two visible tabs
     * would give [1, 2].
     */
    private static String shown(AppBaseFragment[] tabs) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != null && tabs[i].isVisible()) {
                shown.add(i);
            }
        }
        return shown.toString();
    }

    @Test
    public void eachTabShowsAlone() {
        MainActivity main = logIn(host);
        // Answers the main screen's permission request with a grant before any tab is tapped; the
        // refused case is the other test.
        host.permit(true);
        // Each tap is paired with the single index it must leave visible. layout_packet comes
        // twice, so coming back to tab 2 after tab 4 must hide tab 4 again.
        String[] taps = {"rb_high", "layout_packet", "rb_invite", "rb_mine", "layout_packet", "rb_home"};
        String[] expected = {"[1]", "[2]", "[3]", "[4]", "[2]", "[0]"};
        for (int i = 0; i < taps.length; i++) {
            host.tap(taps[i]);
            assertEquals(taps[i], expected[i], shown(main.mFragments));
        }
        // The home tab keeps its own array of child fragments, checked the same way; layout_click
        // brings back child 0.
        HomeFragment home = (HomeFragment) main.mFragments[0];
        String[] homeTaps = {"layout_fast", "layout_walk", "layout_click"};
        String[] homeExpected = {"[1]", "[3]", "[0]"};
        for (int i = 0; i < homeTaps.length; i++) {
            host.tap(homeTaps[i]);
            assertEquals(homeTaps[i], homeExpected[i], shown(home.mFragments));
        }
        // Child 1, shown earlier by layout_fast, hosts the SDK's CpaTaskFragment as its first
        // child fragment.
        assertTrue(home.mFragments[1].getChildFragmentManager().getFragments().get(0) instanceof CpaTaskFragment);
    }

    @Test
    public void refusedPermissionsCloseTheScreen() {
        MainActivity main = logIn(host);
        // Refusing must show the not_permission string as the latest toast and destroy the main
        // activity.
        host.permit(false);
        assertEquals(main.getString(R.string.not_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isDestroyed());
    }
}
