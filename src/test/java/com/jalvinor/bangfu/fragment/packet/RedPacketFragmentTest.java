package com.jalvinor.bangfu.fragment.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The red-packet tab: watched videos complete the sign-in tasks; the red packet pays out only then.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketFragmentTest {

    private final Host host = new Host();

    @Test
    public void videosCompleteTheTasksBeforeTheRedPacketPaysOut() {
        Accounts.signUp(host, "13700000801");
        // The red-packet tab is opened from the home page's packet entry.
        host.tap("layout_packet");
        host.tap("img_signTX");
        // Before the tasks are done the payout is refused.
        assertEquals("完成全部任务后可提现", ShadowToast.getTextOfLatestToast());
        host.tap("layout_sp");
        // Each watched video pays 50 coins and counts one of three tasks.
        assertTrue(host.texts().containsAll(Arrays.asList("+50 金币", "已完成 1/3")));
        host.tap("tv_dialog_cancel");
        // Two more videos bring the tasks to 3 of 3.
        for (int i = 0; i < 2; i++) {
            host.tap("layout_sp");
            host.tap("tv_dialog_cancel");
        }
        host.tap("img_signTX");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // A new account starts with no balance, so after the payout it holds exactly ￥0.30.
        assertEquals("0.30", Accounts.user().getTmoney());
    }
}
