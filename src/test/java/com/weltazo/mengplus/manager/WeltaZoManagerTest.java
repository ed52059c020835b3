/*
 * Checks that, after init with fixed test ids, start on a set-up activity launches WallActivity.
 */
package com.weltazo.mengplus.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeltaZoManagerTest {
    @Test
    public void startOpensTheWall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeltaZoManager.init(activity, "wz-app", "u42", "wz-key", "oaid,", null);
        WeltaZoManager.start(activity);
        // The shadow records started intents; if nothing was started, getNextStartedActivity gives
        // null and the test fails with an exception.
        assertEquals(WallActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
