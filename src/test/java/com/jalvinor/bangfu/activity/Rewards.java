package com.jalvinor.bangfu.activity;

import com.jalvinor.bangfu.api.AllApi;
import com.jalvinor.bangfu.network.RetrofitHttp;

/**
 * Gives the logged-in user what a test starts from (coins, balance, records) through the app's own
 * API, as the ad SDK's reward callback and the other screens would.
 */
final class Rewards {

    static AllApi api() {
        return RetrofitHttp.getInstance().initRetrofit();
    }

    /** Reports watched reward videos (the server credits 50 coins each) for at least this many coins. */
    static void earnCoins(int coins) {
        // Rounds up to whole videos of 50 coins: 1100 makes 22 calls, 1120 makes 23.
        for (int earned = 0; earned < coins; earned += 50) {
            api().haixingCallBack(3, 1).blockingFirst();
        }
    }
}
