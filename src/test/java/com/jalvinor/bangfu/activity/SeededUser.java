package com.jalvinor.bangfu.activity;

import android.content.Intent;

import com.jalvinor.bangfu.api.AllApi;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.network.RetrofitHttp;
import com.jalvinor.bangfu.start.Host;

import org.robolectric.RuntimeEnvironment;

/**
 * The app server's seeded account (13800000001 / 123456), logged in by password as a user does,
 * and the calls a test makes through the app's own API to give it coins, balance and records.
 * The server keeps its state for the whole run, so tests read the numbers they start from.
 */
final class SeededUser {

    static void logIn(Host host) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.tap("tv_agree");
        host.tap("tv_login_type");
        host.type("et_phone", "13800000001");
        host.type("et_login_pwd", "123456");
        host.tap("tv_login");
    }

    static AllApi api() {
        return RetrofitHttp.getInstance().initRetrofit();
    }

    static UserInfoResp.UserInfoBean info() {
        return api().getUserInfo().blockingFirst().getData().getUserInfo();
    }

    /** Reports watched reward videos (the server credits 50 coins each) for at least this many coins. */
    static void earnCoins(int coins) {
        for (int earned = 0; earned < coins; earned += 50) {
            api().haixingCallBack(3, 1).blockingFirst();
        }
    }
}
