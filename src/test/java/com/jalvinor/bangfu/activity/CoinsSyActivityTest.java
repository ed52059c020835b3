/*
 * Exchanges a new user's 1500 coins on the coin screen. It checks the toast, the balance read back
 * from the server, the cleared coin count and the new record row. The coins are credited before
 * the screen starts, so its first load already shows 1500.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinsSyActivityTest {

    private final Host host = new Host();

    @Test
    public void exchangeMovesAllCoinsIntoTheBalance() {
        Accounts.signUp(host, "13700000904");
        Rewards.earnCoins(1500);
        CoinsSyActivity screen = (CoinsSyActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), CoinsSyActivity.class));
        assertEquals("1500", screen.binding.tvCoinsNum.getText().toString());

        host.tap("tv_withdraw");   // at the server's 1000 coins a yuan
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 1500 coins at 1000 a yuan give a balance of 1.50.
        assertEquals("1.50", Accounts.user().getTmoney());
        assertEquals("0", screen.binding.tvCoinsNum.getText().toString());
        assertTrue(host.texts().contains("-1500  金币"));
    }
}
