/*
 * Opens the phone-binding screen with no one logged in. Submitting a correct SMS code must still
 * end on the log-in screen, since no access token is saved. Host is a JUnit rule here, so JUnit
 * applies it around the test.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvinor.bangfu.start.Host;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {

    @Rule
    public final Host host = new Host();

    @Test
    public void withoutATokenTheBindGoesBackToLogIn() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class));
        host.type("et_phone", "13700050021");
        // The code is requested before host.sms is asked for it, so the server has sent one to
        // this number.
        host.tap("tv_getCode");
        host.type("et_phone_code", host.sms("13700050021"));
        host.tap("tv_change");
        assertTrue(host.top() instanceof LoginActivity);
    }
}
