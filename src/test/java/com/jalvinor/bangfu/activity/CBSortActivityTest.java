/*
 * Checks the earnings ranking board against the server's own replies, fetched through the same API
 * the screen uses, and checks the rank numbers the adapter gives rows. The first test walks from
 * this period to the last, then on to the high tab of the main screen. The second feeds the board
 * more rows than there are reward places.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.entity.resp.CBRankResp;
import com.jalvinor.bangfu.entity.resp.CBSortResp;
import com.jalvinor.bangfu.entity.resp.CbLastResp;
import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.NumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CBSortActivityTest {

    private final Host host = new Host();

    @Test
    public void theBoardShowsThisWeekAndTheLastThenSendsTheUserToTheHighTab() {
        Accounts.signUp(host, "13700000905");
        // Earnings of this week, so the board has a row even when the server seeded its records last week.
        Rewards.earnCoins(50);
        CBSortResp board = Rewards.api().chongbangxinxi().blockingFirst().getData();
        // The label shows one past the server's current period number, so a dangqianqishu of 12 is
        // shown as period 13.
        int current = board.getDangqianqishu() + 1;

        host.tap("tv_top_make_money");
        assertTrue(host.texts().contains("第" + current + "期"));
        assertTrue(host.texts().contains("(我)" + board.getMyinfo().getMemberName()));
        assertTrue(host.texts().contains(NumberUtil.removeTrim(board.getMyinfo().getMoney())));
        // Days left until this Sunday ends.
        assertTrue(host.texts().contains("" + (7 - LocalDate.now().getDayOfWeek().getValue())));

        host.tap("tv_num_pre");
        // The previous period's best row is fetched after the tap, so the test and the screen ask
        // about the same period.
        CbLastResp best = Rewards.api().selectByWeekNum(current - 1).blockingFirst().getData().get(0);
        assertTrue(host.texts().contains("第" + (current - 1) + "期"));
        assertTrue(host.texts().contains(best.getMemberName()));
        assertTrue(host.texts().contains(NumberUtil.removeTrim(best.getToweekMoney())));

        // tv_woyaoCB must return to MainActivity with the rb_high tab checked.
        host.tap("tv_woyaoCB");
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(((RadioButton) host.find("rb_high")).isChecked());
    }

    @Test
    public void rowsPastTheRewardsAreListedWithoutARank() {
        Accounts.signUp(host, "13700000906");
        host.tap("tv_top_make_money");
        CBSortActivity board = (CBSortActivity) host.top();
        int rewards = board.cbSortResp.getPaihangjiangli().size();
        List<CBRankResp> rows = new ArrayList<>();
        // Builds rewards + 1 rows, one more than the reward places, each with its own negative
        // member id.
        for (int i = 0; i <= rewards; i++) {
            CBRankResp row = new CBRankResp();
            row.setMemberId(-1 - i);
            rows.add(row);
        }
        board.setCBRankData(rows);
        // the user's own row first, then the board
        assertEquals(rewards + 2, board.rankAdapter.getData().size());
        // With 3 rewards, the built rows sit at indexes 1 to 4 behind the user's own row. Index 3
        // gets rank 3, and index 4, past the rewards, gets rank 0.
        assertEquals(rewards, board.rankAdapter.getData().get(rewards).getRowRank());
        assertEquals(0, board.rankAdapter.getData().get(rewards + 1).getRowRank());
    }
}
