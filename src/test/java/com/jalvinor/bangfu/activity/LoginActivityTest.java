/*
 * Drives the log-in screen through each way in: SMS code, password, and WeChat with a phone to
 * bind. It also covers the protocol dialog and the phone checks. open starts the screen and
 * accepts the agreement, and every test but the protocol one calls it first. text reads a view's
 * current text by id.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final Host host = new Host();

    private void open() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.tap("tv_agree");
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void theProtocolDialogOpensWithItsPages() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The agreement is left unaccepted here. Tapping the privacy link must open a page whose
        // path extra is the h5 privacy URL.
        host.tap("tv_dialog_privacy");
        assertEquals(ApiAddress.h5Api + "/privacyPolicy.html", host.top().getIntent().getStringExtra("path"));
        assertTrue(host.texts().contains("《隐私政策》"));
    }

    @Test
    public void aCodeIsSentThenCountsDownAndLogsIn() {
        open();
        host.type("et_phone", "13700050001");
        host.tap("tv_getCode");
        // The countdown reads 59 seconds right after the tap, and the button shows its fetch label
        // again once 59 seconds pass.
        assertEquals("59s后重发", text("tv_getCode"));
        host.waitFor(59);
        assertEquals("获取验证码", text("tv_getCode"));
        host.type("et_phone_code", host.sms("13700050001"));
        host.tap("tv_login");
        assertTrue(host.top() instanceof MainActivity);
        // A successful code log-in must save a non-empty ACCESS_TOKEN.
        assertTrue(!SPUtil.getString(host.top(), "ACCESS_TOKEN", "").isEmpty());
    }

    @Test
    public void anEmptyOrMalformedPhoneGetsNoCode() {
        open();
        // First with the phone empty, then with a number starting 12, no code is sent, and the
        // button keeps its fetch label because no countdown started.
        host.tap("tv_getCode");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_phone", "12700050002");
        host.tap("tv_getCode");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", text("tv_getCode"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        open();
        host.type("et_phone", "13700050003");
        host.tap("tv_getCode");
        host.type("et_phone_code", "000000"); // the server's codes are 100000 to 999999
        host.tap("tv_login");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void thePasswordLogsIn() {
        open();
        host.tap("tv_login_type");
        host.type("et_phone", "13800000001");
        host.type("et_login_pwd", "123456");
        host.tap("tv_login");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aNewWeChatUserBindsAPhoneThenLogsStraightIn() {
        open();
        // A WeChat id seen for the first time must bind a phone before reaching the main screen.
        host.tap("iv_wechat");
        host.wechat("wx-13700050004");
        assertTrue(host.top() instanceof BindingPhoneActivity);
        host.type("et_phone", "13700050004");
        host.tap("tv_getCode");
        host.type("et_phone_code", host.sms("13700050004"));
        host.tap("tv_change");
        assertTrue(host.top() instanceof MainActivity);

        // The log-in screen is opened again with the same WeChat id, which now skips binding and
        // goes straight to the main screen.
        open();
        host.tap("iv_wechat");
        host.wechat("wx-13700050004");
        assertTrue(host.top() instanceof MainActivity);
    }
}
