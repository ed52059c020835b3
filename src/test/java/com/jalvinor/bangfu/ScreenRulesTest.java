/*
 * Checks single rules of several screens by calling their setters directly with hand-built Gson
 * replies, after the same password log-in as MainActivityTest. open logs in, then returns the main
 * screen left on top, or starts the requested activity above it. updateOffered and json are
 * helpers shared across the tests. The step-service test registers the service for binding before
 * the main screen opens, so that a bind has something to reach.
 */
package com.jalvinor.bangfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jalvinor.bangfu.activity.CBSortActivity;
import com.jalvinor.bangfu.activity.CoinsSyActivity;
import com.jalvinor.bangfu.activity.LoginActivity;
import com.jalvinor.bangfu.activity.ScratchListActivity;
import com.jalvinor.bangfu.activity.WithDrawActivity;
import com.jalvinor.bangfu.dialog.NewVersionDialog;
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.fragment.mine.MineFragment;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.step.service.StepService;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rules of the app's screens, each through the screen's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {

    private final Host host = new Host();

    /**
     * Logs the server's test account in by password, as a user would, and opens the screen.
     */
    private <T extends Activity> T open(Class<T> cls) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.tap("tv_agree");
        host.tap("tv_login_type");
        host.type("et_phone", "13800000001");
        host.type("et_login_pwd", "123456");
        host.tap("tv_login");
        // MainActivity is already on top after the log-in, so it is returned rather than started a
        // second time; any other class is started fresh.
        return cls == MainActivity.class ? cls.cast(host.top()) : cls.cast(host.start(new Intent(RuntimeEnvironment.getApplication(), cls)));
    }

    private static boolean updateOffered() {
        // Looks through every dialog Robolectric has recorded as shown and counts only a
        // NewVersionDialog still showing, so one shown and then dismissed gives false.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof NewVersionDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static <T> T json(String json, Class<T> cls) {
        // A new default Gson parses each reply into the same response type the screen gets from
        // the server.
        return new Gson().fromJson(json, cls);
    }

    @Test
    public void onlyANewerVersionOffersTheUpdate() {
        // The app is 1.0.0.
        MainActivity main = open(MainActivity.class);
        // 0.9.5 is older than the app, so no dialog appears even with isStrongUpdate set; 1.0.1 is
        // newer and brings it up.
        main.setNewVersion(json("{versions:'0.9.5',isStrongUpdate:1}", NewVersion.class));
        assertFalse(updateOffered());
        main.setNewVersion(json("{versions:'1.0.1',isStrongUpdate:1}", NewVersion.class));
        assertTrue(updateOffered());
    }

    @Test
    public void coinsExchangeAtARateOfThree() {
        CoinsSyActivity activity = open(CoinsSyActivity.class);
        // The 100-coin balance is set first so the rate line has coins to convert.
        activity.setUserInfo(json("{userInfo:{goldCoin:100}}", UserInfoResp.class));
        activity.setCoinsList(json("{coinBili:'3',coinEdu:'5',info:[]}", CoinsExchangeResp.class), 0);
        // With coinBili 3, 100 coins show as 100 / 3 = 33.33 yuan, written to two places.
        assertEquals("（=33.33元）", activity.binding.tvDhPrice.getText().toString());
    }

    @Test
    public void scratchMaximumSentAsDecimal() {
        ScratchListActivity activity = open(ScratchListActivity.class);
        // The maximum arrives as a decimal string; 500.0 must become the integer 500 in maxCoin.
        activity.setMaxCoin("500.0");
        assertEquals(500, activity.maxCoin);
    }

    @Test
    public void withdrawHandsTheBalanceBack() {
        WithDrawActivity activity = open(WithDrawActivity.class);
        // Setting the user info alone sets the result: RESULT_OK, with tmoney passed back
        // unchanged as the balance extra.
        activity.setUserInfo(json("{userInfo:{tmoney:'8.50'}}", UserInfoResp.class));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("8.50", shadowOf(activity).getResultIntent().getStringExtra("balance"));
    }

    @Test
    public void rankBoardNextGoesOnePeriodForward() {
        CBSortActivity activity = open(CBSortActivity.class);
        // Two steps back and one forward land one period before the start: current - 2 + 1 =
        // current - 1. The period label must show that number too.
        int current = activity.countNum;
        host.tap("tv_num_pre");
        host.tap("tv_num_pre");
        host.tap("tv_num_next");
        assertEquals(current - 1, activity.countNum);
        assertEquals(activity.getString(R.string.cb_qshu, current - 1), activity.binding.tvNumQi.getText().toString());
    }

    @Test
    public void mineShowsRecommendedTasksAndTheNovelEntry() {
        MainActivity main = open(MainActivity.class);
        // settle runs before mFragments[4] is read and cast, so the mine tab's fragment is in
        // place.
        main.selectMineFragment();
        host.settle();
        MineFragment mine = (MineFragment) main.mFragments[4];
        // The reply has two advanced tasks, one whose url is hlxs, and one recommended task. The
        // recommended list must become visible, and NOVEL_IS_OPEN must be saved as true.
        mine.setUserIndexInfo(json("{indexInfo:{jinjiejob:[{url:'hlxs'},{url:'yq'}],tuijianjob:[{remark:'a'}]}}", UserIndexInfoResp.class));
        assertEquals(View.VISIBLE, mine.binding.rcRecommendTask.getVisibility());
        assertTrue(SPUtil.getBoolean(main, "NOVEL_IS_OPEN"));
    }

    @Test
    public void walkStartsTheStepServiceOnce() {
        // The step permission is granted and StepService is registered for binding before the main
        // screen opens, so selecting the walk tab binds to a real service binder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        Intent stepService = new Intent(RuntimeEnvironment.getApplication(), StepService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(stepService,
                stepService.getComponent(), Robolectric.setupService(StepService.class).onBind(stepService));
        MainActivity main = open(MainActivity.class);
        main.selectHomeClickFragment(4);
        // Three seconds pass, so a repeated start, if any, would appear in the list.
        host.waitFor(3);
        int started = 0;
        Intent service;
        // Drains every started-service intent and counts only those naming StepService; other
        // services started along the way are ignored.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            started += service.getComponent().getClassName().equals(StepService.class.getName()) ? 1 : 0;
        }
        // One bindService and one startService (Robolectric lists both), not one of each a second.
        assertEquals(2, started);
    }

    @Test
    public void everyWithdrawStateShowsItsStatus() {
        // Each withdraw state from 0 to 4 must map to a non-empty status text.
        for (int state = 0; state <= 4; state++) {
            assertFalse(AppUtil.getWDState(state).isEmpty());
        }
    }
}
