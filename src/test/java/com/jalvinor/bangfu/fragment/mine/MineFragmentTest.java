package com.jalvinor.bangfu.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.NumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The mine tab: the account, its task lists and the page's services.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final Host host = new Host();

    private MineFragment openMine(MainActivity main) {
        host.tap("rb_mine");
        // Index 4 of the main screen's fragments is the mine tab.
        return (MineFragment) main.mFragments[4];
    }

    @Test
    public void showsTheAccountsNumbersAndTaskLists() {
        MineFragment mine = openMine(Accounts.logIn(host));
        UserInfoResp.UserInfoBean user = Accounts.user();
        List<String> texts = host.texts();
        // The balance is formatted with the same NumberUtil the screen uses; coins show as a plain
        // number.
        assertTrue(texts.containsAll(Arrays.asList(user.getMemberName(), "邀请码：" + Accounts.SEEDED_CODE,
                NumberUtil.formatNumber(user.getTmoney()), String.valueOf(user.getGoldCoin()))));
        // The daily, newbie and advanced lists, one row per task of the server.
        assertTrue(texts.containsAll(Arrays.asList("领今日红包", "看视频", "刮刮乐", "+500", "冲榜")));
        assertEquals(View.GONE, mine.binding.ivCircle.getVisibility());
    }

    @Test
    public void aTaskRowOpensWhatItsCodeNames() {
        MainActivity main = Accounts.logIn(host);
        RecyclerView daily = openMine(main).binding.layoutRc.rcRecycler;
        daily.getChildAt(0).performClick();
        host.settle();
        // The opened row shows its task; its code "qd" opens the red-packet tab.
        daily.getChildAt(1).performClick();
        host.settle();
        // currentIndex follows the tab a task row opens.
        assertEquals(2, main.currentIndex);
        assertTrue(main.mFragments[2].isVisible());
    }

    @Test
    public void bindsAnInviterCodeButNotAnEmptyOne() {
        MineFragment mine = openMine(Accounts.signUp(host, "13700000804"));
        // OK with nothing typed must leave the server's inviter code unset.
        host.tap("layout_invite");
        host.tap("tv_dialog_ok");
        assertEquals(null, Accounts.user().getRecomCode());
        host.tap("layout_invite");
        host.type("et_dialog_code", Accounts.SEEDED_CODE);
        host.tap("tv_dialog_ok");
        // After binding the code is stored on the server, shown on the page, and the row no longer
        // takes taps.
        assertEquals(Accounts.SEEDED_CODE, Accounts.user().getRecomCode());
        assertEquals(Accounts.SEEDED_CODE, mine.binding.tvInviteCode.getText().toString());
        assertFalse(mine.binding.layoutInvite.isEnabled());
    }

    @Test
    public void clearsTheCache() throws Exception {
        MainActivity main = Accounts.logIn(host);
        openMine(main);
        // A file in the image cache that the clearing must delete; createNewFile returns false if
        // it exists already, failing the test.
        File cached = new File(main.getCacheDir(), "image");
        assertTrue(cached.createNewFile());
        host.tap("layout_cache");
        // The clearing completes only after timers run, so 1.5 s of app and real time pass first.
        host.waitFor(1.5);
        assertFalse(cached.exists());
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTwoPartServerVersionIsReadAsItsThreePartForm() {
        MineFragment mine = openMine(Accounts.logIn(host));
        // the app is 1.0.0, the same as 1.0
        mine.setNewVersion(new Gson().fromJson("{versions:'1.0'}", NewVersion.class), true);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckFindsThisVersionIsTheLatest() {
        openMine(Accounts.logIn(host));
        // This goes through the server's version reply rather than a made-up one.
        host.tap("layout_version");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
