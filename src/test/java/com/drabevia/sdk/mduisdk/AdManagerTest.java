package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drabevia.sdk.mduisdk.common.AdData;
import com.drabevia.sdk.mduisdk.net.ApkDownloadManager;
import com.drabevia.sdk.mduisdk.net.PrefsHelper;

import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.MdServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    private FragmentActivity activity;
    private AdManager manager;

    @Before
    public void setUp() throws Exception {
        // Singletons are cleared so each test builds its manager and prefs afresh rather than
        // reusing one bound to an earlier activity or server.
        AdManager.instance = null;
        PrefsHelper.instance = null;
        AdManager.isTest = true;
        // Set before init so the token request goes to the local test server.
        CryptoConfig.testHost = new URL(MdServer.start()).getAuthority();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        manager = AdManager.getInstance(activity);
        manager.init(activity, "app-1", "u42", "key-1", "dev-1", null);
        // init fetches the token asynchronously; the tests below read it, so setUp waits until it
        // is stored.
        await(() -> !PrefsHelper.getInstance(activity).getString("token").isEmpty());
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), running queued main-looper tasks each round
     * so callbacks posted there get to run; fails if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private CpaTaskFragment showTaskPage() {
        CpaTaskFragment fragment = (CpaTaskFragment) manager.getCpaTaskFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void taskPageCarriesTheUsersIdsAndTheTokenFromInit() {
        String url = shadowOf(showTaskPage().webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://test.cpah5.adplatform.example/#/task?"));
        // The token is the one the test server hands out at init, and cuid must be the last
        // parameter.
        assertTrue(url, url.contains("&cid=app-1&token=md-token-7f3a&") && url.endsWith("&cuid=u42"));
    }

    @Test
    public void signListLoadsFromTheServer() throws Exception {
        final List<AdData>[] result = new List[1];
        manager.getSignListAsync(activity, new GetAdListListener() {
            @Override
            public void onLoadAdFailure(String message) {
            }

            @Override
            public void onLoadAdSuccess(List<AdData> list) {
                result[0] = list;
            }
        });
        await(() -> result[0] != null);
        assertEquals(2, result[0].size());
        assertEquals("com.example.reader", result[0].get(0).getPackage_name());
    }

    @Test
    public void aDownloadTheServerRefusesCanBeStartedAgain() throws Exception {
        ApkDownloadManager.instance = null;
        ApkDownloadManager downloads = ApkDownloadManager.getInstance(activity);
        downloads.download(MdServer.start() + "missing.apk", "missing", "com.example.missing");
        // A refused download must leave no url in downloadingUrls and an empty packageName; the
        // test name ties this to the same download being startable again.
        await(() -> downloads.downloadingUrls.isEmpty() && downloads.packageName.isEmpty());
    }

    @Test
    public void signTaskLinkOpensTheDialogWithTheSignActivities() {
        CpaTaskFragment fragment = showTaskPage();
        shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView,
                "mdsdk://app?isSignType=1&name=Reader&activities=a.Main&sign_activities=a.Sign");
        assertTrue(fragment.model.mDialog.isDialogShowing());
        assertEquals("a.Sign", fragment.model.mDialog.info.activities);
        // onAppExit must close a dialog that is still showing.
        manager.onAppExit();
        assertTrue(!fragment.model.mDialog.isDialogShowing());
    }
}
