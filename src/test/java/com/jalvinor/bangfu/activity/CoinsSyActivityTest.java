package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class CoinsSyActivityTest {

    private final Host host = new Host();

    @Test
    public void exchangeMovesAllCoinsIntoTheBalance() {
        SeededUser.logIn(host);
        SeededUser.earnCoins(1500);
        UserInfoResp.UserInfoBean before = SeededUser.info();
        CoinsSyActivity screen = (CoinsSyActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), CoinsSyActivity.class));
        assertEquals("" + before.getGoldCoin(), screen.binding.tvCoinsNum.getText().toString());

        host.tap("tv_withdraw");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        UserInfoResp.UserInfoBean after = SeededUser.info();
        // 1000 coins a yuan, whole cents: what is left is less than one cent's worth.
        assertTrue(after.getGoldCoin() < 10);
        assertEquals(new BigDecimal(before.getTmoney()).add(BigDecimal.valueOf((before.getGoldCoin() - after.getGoldCoin()) / 10, 2)),
                new BigDecimal(after.getTmoney()));
        assertEquals("" + after.getGoldCoin(), screen.binding.tvCoinsNum.getText().toString());
        assertTrue(host.texts().contains("-" + (before.getGoldCoin() - after.getGoldCoin()) + "  金币"));
    }
}
