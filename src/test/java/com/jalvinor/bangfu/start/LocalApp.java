package com.jalvinor.bangfu.start;

import android.content.Context;

import com.jalvinor.bangfu.app.MyApp;
import com.jalvinor.bangfu.utils.SPUtil;

/**
 * MyApp as the start and the tests run it: before MyApp's own code runs, the local stand-in servers
 * from stubs/ are started and the code's address fields point at them.
 * Named in robolectric.properties.
 */
public class LocalApp extends MyApp {

    @Override
    public void attachBaseContext(Context base) {
        // Started before super.attachBaseContext, so everything MyApp does from here on already
        // sees the local addresses.
        LocalServers.start();
        // The sandbox is reused between tests: the app's preferences cache starts empty, as in a new process.
        SPUtil.mPreferences = null;
        super.attachBaseContext(base);
    }
}
