/*
 * Checks that the balance detail list loads in pages. A new user makes eleven coin exchanges
 * through the API. The screen first shows ten records, and a drag past the end loads the eleventh.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceDetailActivityTest {

    private final Host host = new Host();

    @Test
    public void loadMoreShowsTheRecordsPastTheFirstTen() {
        Accounts.signUp(host, "13700000903");
        // 1100 coins pay for eleven exchanges of 100, one record more than a first page of ten.
        Rewards.earnCoins(1100);
        for (int i = 0; i < 11; i++) {
            Rewards.api().coinDuihuan(100).blockingFirst();
        }
        BalanceDetailActivity screen = (BalanceDetailActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class));
        assertEquals(10, screen.recordAdapter.getData().size());
        // The first row is 0.10, the amount one 100-coin exchange gives at the server's rate.
        assertEquals("0.10", screen.recordAdapter.getData().get(0).getUmoney());

        host.drag("refreshLayoutView", "up");   // to the end of the list
        host.drag("refreshLayoutView", "up");   // and on past it
        assertEquals(11, screen.recordAdapter.getData().size());
    }
}
