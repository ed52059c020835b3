package com.jalvinor.bangfu.fragment;

import android.content.Intent;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.activity.LoginActivity;
import com.jalvinor.bangfu.base.BaseEntry;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.network.RetrofitHttp;
import com.jalvinor.bangfu.start.Host;

import org.robolectric.RuntimeEnvironment;

/**
 * Logs a user in from the log-in screen for the tabs' tests, and reads what the server holds.
 */
public final class Accounts {

    /** The server's test account and its invite code. */
    public static final String SEEDED = "13800000001";
    /**
     * The invite code the server holds for SEEDED; other tests bind it and expect it shown.
     */
    public static final String SEEDED_CODE = "K7Q2M9";

    /** Logs the server's test account in by password. */
    public static MainActivity logIn(Host host) {
        open(host);
        // Switches the log-in screen from SMS code to password.
        host.tap("tv_login_type");
        host.type("et_phone", SEEDED);
        host.type("et_login_pwd", "123456");
        host.tap("tv_login");
        return (MainActivity) host.top();
    }

    /** Logs a new phone in by SMS code, which registers it on the server. */
    public static MainActivity signUp(Host host, String phone) {
        open(host);
        host.type("et_phone", phone);
        // The code must be asked for before it is read: sms() returns the last code printed for
        // this phone, or null.
        host.tap("tv_getCode");
        host.type("et_phone_code", host.sms(phone));
        host.tap("tv_login");
        return (MainActivity) host.top();
    }

    /** The logged-in user as the server has it now. */
    public static UserInfoResp.UserInfoBean user() {
        // A fresh blocking request on every call, so it reflects changes made through the API
        // since the app last read the user.
        BaseEntry<UserInfoResp> reply = RetrofitHttp.getInstance().initRetrofit().getUserInfo().blockingFirst();
        return reply.getData().getUserInfo();
    }

    private static void open(Host host) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The agreement is ticked first, on every log-in and sign-up.
        host.tap("tv_agree");
    }
}
