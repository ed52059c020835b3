package com.jalvinor.bangfu.fragment.home;

import static com.jalvinor.bangfu.MainActivityTest.logIn;
import static com.jalvinor.bangfu.MainActivityTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's click-me page of the seeded account, against the app server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickMeFragmentTest {

    private final Host host = new Host();

    private String text(String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    /**
     * The user as the server holds it now, asked for with the main screen's session.
     */
    private JsonObject account(MainActivity main) throws Exception {
        return server(main, "member/api/userInfo").getAsJsonObject().getAsJsonObject("userInfo");
    }

    @Test
    public void showsTheAccountsNumbersAndBanners() throws Exception {
        MainActivity main = logIn(host);
        JsonObject me = account(main);
        // The screen must show the server's strings as given, not reformatted.
        assertEquals(me.get("tmoney").getAsString(), text("tv_my_balance"));
        assertEquals(me.get("profitsMoney").getAsString(), text("tv_grand_total"));
        assertEquals(me.get("goldCoin").getAsString(), text("tv_coins"));
        // The banner's first child is its ViewPager; the seeded account has three banners.
        ViewPager banners = (ViewPager) ((ViewGroup) host.find("xbanner")).getChildAt(0);
        assertEquals(3, banners.getAdapter().getCount());
    }

    @Test
    public void aBannerWithATaskCodeOpensItsTab() {
        MainActivity main = logIn(host);
        ViewPager banners = (ViewPager) ((ViewGroup) host.find("xbanner")).getChildAt(0);
        // the second banner's code is "qd", the sign-in (red packet) tab
        banners.getChildAt(1).performClick();
        host.settle();
        // The home tab is hidden rather than removed when the red-packet tab shows.
        assertTrue(main.mFragments[2].isVisible());
        assertTrue(main.mFragments[0].isHidden());
    }

    @Test
    public void aWatchedVideoCreditsCoins() throws Exception {
        MainActivity main = logIn(host);
        int before = Integer.parseInt(text("tv_coins"));
        host.tap("tv_video_make_money");
        // A video pays 50 coins and the screen shows the new count straight away, matching the
        // server's.
        assertEquals(before + 50, Integer.parseInt(text("tv_coins")));
        assertEquals(account(main).get("goldCoin").getAsString(), text("tv_coins"));
    }

    /**
     * The amount shows as "+" and the server's number without trailing zeros: 12.50 shows "+12.5",
     * 3.00 shows "+3", 100 shows "+100".
     */
    private static void assertFirstRow(JsonObject expected, String money, RecyclerView list) {
        assertEquals(expected.get("memberName").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_rank_name)).getText().toString());
        assertEquals("+" + expected.get(money).getAsBigDecimal().stripTrailingZeros().toPlainString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_today)).getText().toString());
    }

    @Test
    public void rankListsShowTheServersRanks() throws Exception {
        MainActivity main = logIn(host);
        // This week's top ten fills the play list when the tab opens.
        assertFirstRow(server(main, "apps/api/indexRankBenZhouTopTen").getAsJsonArray().get(0).getAsJsonObject(),
                "money", (RecyclerView) host.find("play_recycler"));
        // The yesterday ranking sits under the top button, so both are tapped before the list is
        // read.
        host.tap("rb_top");
        host.tap("rb_yesterday");
        assertFirstRow(server(main, "member/api/indexMoneyRank?type=1").getAsJsonArray().get(0).getAsJsonObject(),
                "todayMoney", (RecyclerView) host.find("rank_recycler"));
    }
}
