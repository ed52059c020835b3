package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithDrawActivityTest {

    private final Host host = new Host();

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheRecordsPageByPage() {
        Accounts.signUp(host, "13700000901");
        // Earned coins are exchanged into balance before any withdrawal.
        Rewards.earnCoins(3300);
        Rewards.api().coinDuihuan(3300).blockingFirst();
        // Ten earlier requests fill the first page of records, so with the screen's own request
        // the list holds 11 only after a second page loads.
        for (int i = 0; i < 10; i++) {
            Rewards.api().shenqingWithDraw(1, "wx_xiaobai", 1, "微信").blockingFirst();
        }
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class));

        host.type("et_account", "wx_xiaobai");
        host.tap("tv_withdraw");   // the first package, ￥0.30, is chosen
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The balance goes to 0.00, so what the ten requests left was exactly the first package's
        // ￥0.30.
        assertEquals("0.00", Accounts.user().getTmoney());
        assertEquals("0.00", ((TextView) host.find("tv_can_withdrawals_money")).getText().toString());

        host.tap("tv_withdrawdes_records");
        WithDrawDetailActivity records = (WithDrawDetailActivity) host.top();
        assertEquals(10, records.recordAdapter.getData().size());
        assertTrue(host.texts().contains("审核中"));
        // The first drag reaches the list's end, the second pulls past it and loads the next page.
        host.drag("refreshLayoutView", "up");   // to the end of the list
        host.drag("refreshLayoutView", "up");   // and on past it
        assertEquals(11, records.recordAdapter.getData().size());
    }

    @Test
    public void aRequestOverTheBalanceIsRefusedWithTheServersMessage() {
        Accounts.signUp(host, "13700000902");
        host.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class));
        // The package has no id name, so it is found by its text; a new account's balance is below
        // it.
        host.tap("￥50.00");
        host.type("et_account", "wx_xiaobai");
        host.tap("tv_withdraw");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
