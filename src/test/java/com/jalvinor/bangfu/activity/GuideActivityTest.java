/*
 * Shows the guide pager filled with the server's three images, swipes to the last page and taps
 * through to log-in. Reaching log-in must also save IS_FIRST_LOAD as true.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final Host host = new Host();

    @Test
    public void theServersImagesShowAndTheLastPageGoesOn() {
        host.start(new Intent(app, GuideActivity.class));
        ViewPager pager = (ViewPager) host.find("vp_viewPager");
        assertEquals(3, pager.getAdapter().getCount());
        // One second passes so the first image has loaded before its drawable is checked.
        host.waitFor(1);
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
        // Two left swipes move from page 0 to page 2, the last of three, where tv_go is tapped.
        host.swipe("vp_viewPager", "left");
        host.swipe("vp_viewPager", "left");
        host.tap("tv_go");
        assertTrue(host.top() instanceof LoginActivity);
        assertTrue(SPUtil.getBoolean(app, "IS_FIRST_LOAD"));
    }
}
