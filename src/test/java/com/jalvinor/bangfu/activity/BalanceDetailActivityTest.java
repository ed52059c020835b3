package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
    public void loadMoreShowsTheNextTenRecords() {
        SeededUser.logIn(host);
        SeededUser.earnCoins(1100);
        for (int i = 0; i < 11; i++) {
            SeededUser.api().coinDuihuan(100).blockingFirst();
        }
        BalanceDetailActivity screen = (BalanceDetailActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class));
        assertEquals(10, screen.recordAdapter.getData().size());
        assertEquals("0.10", screen.recordAdapter.getData().get(0).getUmoney());

        host.drag("refreshLayoutView", "up");   // to the end of the list
        host.drag("refreshLayoutView", "up");   // and on past it
        assertTrue(screen.recordAdapter.getData().size() > 10);
    }
}
