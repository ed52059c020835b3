/*
 * Covers the settings screen for a newly signed-up user: binding another phone, binding WeChat,
 * and setting a password with an SMS code. It also opens the screen with no account cached. open
 * signs up, then reaches settings through the mine tab as a user would.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvinor.bangfu.dialog.SucDialog;
import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final Host host = new Host();

    /** A new user logs in by SMS code and opens the settings from the mine tab. */
    private void open(String phone) {
        Accounts.signUp(host, phone);
        host.tap("rb_mine");
        host.tap("layout_setting");
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void opensWithoutACachedAccount() {
        SettingActivity settings = (SettingActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // With no cached account, the password row is hidden.
        assertEquals(View.GONE, settings.binding.llPwd.getVisibility());
    }

    @Test
    public void anotherPhoneIsBound() {
        open("13700050011");
        assertEquals("13700050011", text("tv_phone"));
        host.tap("ll_phone");
        host.type("et_phone", "13700050012");
        host.tap("tv_getCode");
        host.type("et_phone_code", host.sms("13700050012"));
        host.tap("tv_change");
        // Two seconds pass so the bind finishes and settings is back on top before the shown phone
        // is checked.
        host.waitFor(2);
        assertTrue(host.top() instanceof SettingActivity);
        assertEquals("13700050012", text("tv_phone"));
    }

    @Test
    public void weChatIsBound() {
        open("13700050013");
        host.tap("ll_wechat");
        host.wechat("wx-13700050013");
        // Once bound, the WeChat row shows its bound label and is disabled.
        assertEquals("已绑定", text("tv_wechat"));
        assertFalse(host.find("ll_wechat").isEnabled());
    }

    @Test
    public void thePasswordIsSetWithACode() {
        open("13700050014");
        // A new account has no password yet, so the row offers to set one.
        assertEquals("设置", text("tv_setting_pwd"));
        host.tap("ll_pwd");
        // No phone is typed here; the code is read for the account's own number.
        host.tap("tv_getCode");
        host.type("et_phone_code", host.sms("13700050014"));
        host.type("et_pwd", "654321");
        // cb_pwd switches the field from masked to plain text.
        assertTrue(((EditText) host.find("et_pwd")).getTransformationMethod() instanceof PasswordTransformationMethod);
        host.tap("cb_pwd");
        assertFalse(((EditText) host.find("et_pwd")).getTransformationMethod() instanceof PasswordTransformationMethod);
        host.tap("tv_change");
        assertTrue(host.openDialog() instanceof SucDialog);
    }
}
