/*
 * Launches the app from its start and checks where the splash hands on after the ad. A first run
 * goes to the guide. With IS_FIRST_LOAD set and nobody logged in, it goes to log-in. With a saved
 * log-in, it goes to the main screen. Each case sets the flag and the log-in before host.launch().
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AdServer;

/**
 * The splash shows the ad the ad server serves; when its time is over it hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final Host host = new Host();

    @Test
    public void aFirstRunGoesToTheGuideAfterTheAd() {
        // The ad server's hit log is cleared so the check sees only this launch's requests.
        AdServer.hits.clear();
        host.launch();
        assertTrue(host.top() instanceof GuideActivity);
        assertTrue(AdServer.hits.contains("log 101002"));
    }

    @Test
    public void withoutALogInItGoesToLogIn() {
        SPUtil.setBoolean(app, "IS_FIRST_LOAD", true);
        host.launch();
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void aSavedLogInGoesToMain() {
        SPUtil.setBoolean(app, "IS_FIRST_LOAD", true);
        // The log-in runs through its own Host, apart from the rule's Host that then launches the
        // app.
        Accounts.logIn(new Host());
        host.launch();
        assertTrue(host.top() instanceof MainActivity);
    }
}
