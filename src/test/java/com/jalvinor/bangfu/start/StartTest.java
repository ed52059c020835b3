/*
 * Checks that the launcher activity hands on to GuideActivity when the served ad config lacks its
 * first position, then restores the shared static state it changed.
 */
package com.jalvinor.bangfu.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalvinor.bangfu.activity.GuideActivity;
import com.qq.e.o.HXADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AdServer;

/**
 * The start: under MyApp, the launcher screen comes up and hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHandsOnToTheGuideWhenNoSplashAdIsServed() {
        // Without a @Config application, the app comes from robolectric.properties, so LocalApp
        // has started the local servers.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LocalApp);
        JsonArray positions = AdServer.data.getAsJsonObject("config").getAsJsonArray("aics");
        // AdServer.data is static and shared with other tests, so the removed entry is put back in
        // finally.
        JsonElement splash = positions.remove(0);
        // Set before launch and again in finally, so no run sees state left by another.
        HXADConfig.INIT_STATE = -1;
        try {
            assertEquals(GuideActivity.class, new Host().launch().getClass());
        } finally {
            positions.add(splash);
            HXADConfig.INIT_STATE = -1;
        }
    }
}
