package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithDrawActivityTest {

    private final Host host = new Host();

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheRecordsPageByPage() {
        SeededUser.logIn(host);
        SeededUser.earnCoins(3300);
        SeededUser.api().coinDuihuan(SeededUser.info().getGoldCoin()).blockingFirst();
        for (int i = 0; i < 10; i++) {
            SeededUser.api().shenqingWithDraw(1, "wx_xiaobai", 1, "微信").blockingFirst();
        }
        BigDecimal balance = new BigDecimal(SeededUser.info().getTmoney());
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class));

        host.type("et_account", "wx_xiaobai");
        host.tap("tv_withdraw");   // the first package, ￥0.30, is chosen
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(balance.subtract(new BigDecimal("0.30")), new BigDecimal(((TextView) host.find("tv_can_withdrawals_money")).getText().toString()));

        host.tap("tv_withdrawdes_records");
        WithDrawDetailActivity records = (WithDrawDetailActivity) host.top();
        assertEquals(10, records.recordAdapter.getData().size());
        assertTrue(host.texts().contains("审核中"));
        host.drag("refreshLayoutView", "up");   // to the end of the list
        host.drag("refreshLayoutView", "up");   // and on past it
        assertTrue(records.recordAdapter.getData().size() > 10);
    }

    @Test
    public void aRequestOverTheBalanceIsRefusedWithTheServersMessage() {
        SeededUser.logIn(host);
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class));
        host.tap("￥50.00");
        host.type("et_account", "wx_xiaobai");
        host.tap("tv_withdraw");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
