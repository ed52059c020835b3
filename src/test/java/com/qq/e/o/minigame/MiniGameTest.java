/*
 * Exercises the mini-game centre's screens under Robolectric against GameServer. A test opens an
 * activity, waits until the server's reply has filled a view, clicks through it, then checks the
 * views and the server's static fields such as gold, sign days, claimed rules and record lists.
 * setUp points gameUrl at the server, gives the SDK an empty native-ad map and drops the cached
 * HXGameSDK instance. Helpers find views by resource name through Utils.getIdByName and await
 * idles the main looper until a condition holds. Server fields are shared across tests, and a few
 * tests restore what they change in finally blocks.
 */
package com.qq.e.o.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.dl.dl.MyDownloadService;
import com.qq.e.o.m.search.DailyTaskActivity;
import com.qq.e.o.m.search.GameChallengeActivity;
import com.qq.e.o.m.search.GameDetailsActivity;
import com.qq.e.o.m.search.GameRecordActivity;
import com.qq.e.o.m.search.GameSearchActivity;
import com.qq.e.o.m.search.GameSignActivity;
import com.qq.e.o.m.search.GoodsExchangeActivity;
import com.qq.e.o.m.search.LuckyActivity;
import com.qq.e.o.m.search.PersonalCenterActivity;
import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.minigame.views.HXFlowLayout;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AdServer;
import server.GameServer;

/**
 * The mini-game centre's jobs through its own screens, against the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiniGameTest {

    @Before
    public void setUp() {
        HttpUtils.gameUrl = GameServer.start() + "game";
        // an ad config without native slots for the game list
        HXADConfig.gadsMap = new HashMap<>();
        // Clearing the singleton keeps an HXGameSDK built in an earlier test from carrying over
        // into this one.
        HXGameSDK.instance = null;
    }

    /**
     * Up to 200 rounds of idling and a 25 ms sleep, about five seconds, then one final check, so a
     * condition that becomes true during the last sleep still passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends View> T view(Activity activity, String name) {
        // Looking views up by resource name keeps the tests off generated R ids; the target type
        // is inferred from the assignment.
        return activity.findViewById(Utils.getIdByName(activity, name));
    }

    private static <T extends View> T view(View parent, String name) {
        return parent.findViewById(Utils.getIdByName(parent.getContext(), name));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().visible().get();
    }

    private static Intent next(Activity activity) {
        // Removes and returns the next intent the activity started; the tests open its target
        // themselves.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView list(Activity activity, String name) throws InterruptedException {
        RecyclerView list = view(activity, name);
        // An adapter plus at least one laid-out child is the sign that the server's reply arrived
        // and was bound.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    // binds a row again, as the list does when it scrolls back into view
    @SuppressWarnings("unchecked")
    private static void rebind(RecyclerView list, int row) {
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter())
                .onBindViewHolder(list.getChildViewHolder(list.getChildAt(row)), row);
    }

    private static HXGameHomeActivity openHome() throws InterruptedException {
        // Returns only after the home list has rows, so the section data is in place.
        HXGameHomeActivity home = open(HXGameHomeActivity.class);
        list(home, "rv_home");
        return home;
    }

    @Test
    public void homeListsSectionsWithAdSlotsBetweenAndOpensAGame() throws Exception {
        HXGameHomeActivity home = openHome();
        // five sections from the server, a native-ad slot between each two
        assertEquals(9, home.homeAdapter.getItemCount());
        // Even positions hold sections and odd ones view type 6, the native-ad slot, so five
        // sections give 5 + 4 = 9 items.
        for (int i = 0; i < 9; i++) {
            assertEquals(i % 2 == 1, home.homeAdapter.getItemViewType(i) == 6);
        }
        // The first section's inner list; clicking its first game starts HXGameWebActivity with
        // game 1's play URL as the url extra.
        RecyclerView hot = view(home.homeRecycler.getChildAt(0), "rv_sub_1");
        hot.getChildAt(0).performClick();
        Intent game = next(home);
        assertEquals(HXGameWebActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(GameServer.url + "play/1.html", game.getStringExtra("url"));
    }

    @Test
    public void aNativeAdGoesToItsSlotAfterTheSlotIsBoundAgain() throws Exception {
        HXGameHomeActivity home = openHome();
        // the first ad slot (position 1) scrolls into view, its row is reused for the second slot
        // (position 3), and the first comes back in a new row
        RecyclerView.ViewHolder reused = home.homeAdapter.createViewHolder(home.homeRecycler, 6);
        home.homeAdapter.bindViewHolder(reused, 1);
        home.homeAdapter.bindViewHolder(reused, 3);
        RecyclerView.ViewHolder row = home.homeAdapter.createViewHolder(home.homeRecycler, 6);
        home.homeAdapter.bindViewHolder(row, 1);
        // Ad index 0 belongs to position 1. It must land in the holder bound to that position
        // last, not in the reused holder that has since moved to position 3.
        View ad = new View(home);
        home.homeAdapter.addNativeView(0, ad);
        assertEquals(view(row.itemView, "native_container"), ad.getParent());
    }

    @Test
    public void theGameViewsLayOutPlainChildrenInAScrollAndTakeANewRadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HXFlowLayout flow = new HXFlowLayout(activity);
        TextView tag = new TextView(activity);
        tag.setText("消消乐");
        flow.addView(tag);
        // a vertical scroll leaves the height open
        flow.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // With exact width 300 and open height, the layout must take its single child's height,
        // not 0.
        assertTrue(flow.getMeasuredHeight() > 0);
        assertEquals(tag.getMeasuredHeight(), flow.getMeasuredHeight());
        HXRoundImageView image = new HXRoundImageView(activity);
        // One radius sets all four corners.
        image.setRadius(12);
        assertEquals("[12, 12, 12, 12]", Arrays.toString(new int[]{image.leftTopRadius,
                image.rightTopRadius, image.leftBottomRadius, image.rightBottomRadius}));
    }

    @Test
    public void theJsBridgeAnswersInitAndReportsARewardedVideo() throws Exception {
        // Native and reward ads need the SDK initialised against AdServer, so this test starts
        // that server as well and waits for state 2.
        String ad = AdServer.start();
        HttpUtils.adUrl = ad + "ad";
        HttpUtils.adLogUrl = ad + "log";
        HXADConfig.INIT_STATE = 0;
        HXSdk.initSDK(RuntimeEnvironment.getApplication(), "ch", "cp", false);
        await(() -> HXADConfig.INIT_STATE == 2);
        // Robolectric binds services only to a binder it is given (the native ads bind the download service)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MyDownloadService.class),
                Robolectric.setupService(MyDownloadService.class).onBind(null));
        openHome();
        // The game screen is opened only once the reward video is preloaded, so showRewardVideoAD
        // can play it.
        await(() -> HXGameSDK.getInstance().adRewardVideo.isPreloaded());
        HXGameWebActivity game = open(HXGameWebActivity.class, new Intent()
                .putExtra("url", GameServer.url + "play/1.html").putExtra("id", 1));
        // The page's interface named HXADH5 is the HXGameSDK itself, so its methods are called as
        // the page would call them.
        HXGameSDK bridge = (HXGameSDK) shadowOf(game.webView).getJavascriptInterface("HXADH5");
        List<String> calls = new ArrayList<>();
        // Every javascript: call the bridge sends back to the page goes through this loadUrl and
        // is recorded.
        bridge.webView = new WebView(game) {
            @Override
            public void loadUrl(String url) {
                calls.add(url);
            }
        };
        bridge.h5GameInit("cb");
        bridge.showRewardVideoAD("cb");
        // rewarded, closed, and the next video preloaded once
        await(() -> calls.contains("javascript:cb(0)"));
        // One more second gives any duplicate callback time to appear, so the exact list proves
        // each came once: cb(1, 1) for init, then cb(4), cb(3) and cb(0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[javascript:cb(1, 1), javascript:cb(4), javascript:cb(3), javascript:cb(0)]", calls.toString());
    }

    @Test
    public void signingInRaisesTheStreakAndTheGold() throws Exception {
        GameSignActivity sign = open(GameSignActivity.class);
        TextView unsigned = view(sign, "tv_unsigned");
        await(() -> unsigned.getVisibility() == View.VISIBLE);
        // Values read before the click are the baseline: the streak becomes days + 1 and gold
        // grows by 10 times the new streak.
        int days = GameServer.signDays;
        double gold = GameServer.gold;
        unsigned.performClick();
        // Signing shows a dialog; the streak text is checked only after it appears.
        await(() -> ShadowDialog.getLatestDialog() != null);
        TextView streak = view(sign, "tv_sign_days");
        await(() -> streak.getText().toString().equals("已连续签到" + (days + 1) + "天"));
        // Worked case: with 2 days signed and 50 gold, the streak becomes 3 and gold 50 + 10 * 3 =
        // 80.
        assertEquals(gold + 10 * (days + 1), HXGameSDK.goldNumber, 0);
        assertEquals(View.VISIBLE, ((View) view(sign, "tv_signed")).getVisibility());
    }

    @Test
    public void aSignTableWithoutDaysHidesTheSignIn() throws Exception {
        JsonArray rewards = GameServer.data.getAsJsonArray("signRewards");
        // The original table is put back in finally, since later tests rely on it.
        GameServer.data.add("signRewards", new JsonArray());
        try {
            GameSignActivity sign = open(GameSignActivity.class);
            TextView streak = view(sign, "tv_sign_days");
            await(() -> streak.getText().toString().startsWith("已连续签到"));
            // With an empty table the streak text still fills, but the whole sign row rl_sign is
            // GONE.
            assertEquals(View.GONE, ((View) view(sign, "rl_sign")).getVisibility());
        } finally {
            GameServer.data.add("signRewards", rewards);
        }
    }

    @Test
    public void aDailyTaskIsClaimedOnceItsLevelsArePlayed() throws Exception {
        HXGameWebActivity game = open(HXGameWebActivity.class, new Intent()
                .putExtra("url", GameServer.url + "play/1.html").putExtra("id", 1));
        // the game page reports three levels through the JS bridge
        HXGameSDK.getInstance().reportGameData(3, 600);
        await(() -> GameServer.gameStats.containsKey(1) && GameServer.gameStats.get(1)[1] == 3);
        game.finish();
        DailyTaskActivity tasks = open(DailyTaskActivity.class);
        // Row 1 of the task list has its own nested rule list, which is complete when both its
        // rules are bound.
        RecyclerView rules = view(list(tasks, "rv_task").getChildAt(1), "task_sub");
        await(() -> rules.getChildCount() == 2);
        // rule 12 of game 1: pass three levels, 40 gold
        TextView claim = view(rules.getChildAt(1), "task_get");
        assertEquals(View.VISIBLE, claim.getVisibility());
        double gold = GameServer.gold;
        claim.performClick();
        // Client gold rising by the rule's 40 shows the server accepted the claim.
        await(() -> HXGameSDK.goldNumber == gold + 40);
        assertTrue(GameServer.claimedRules.contains(12));
        assertEquals(View.VISIBLE, ((View) view(rules.getChildAt(1), "task_received")).getVisibility());
        // Rebinding row 1 shows the received mark comes from the bound data, not only from the
        // view changes the click made.
        rebind(rules, 1);
        assertEquals(View.VISIBLE, ((View) view(rules.getChildAt(1), "task_received")).getVisibility());
    }

    @Test
    public void aClaimedChallengeStaysReceivedWhenItsRowIsBoundAgain() throws Exception {
        HXGameWebActivity game = open(HXGameWebActivity.class, new Intent()
                .putExtra("url", GameServer.url + "play/2.html").putExtra("id", 2));
        // Game 2's three levels are reported the same way, through the open game screen.
        HXGameSDK.getInstance().reportGameData(3, 900);
        await(() -> GameServer.gameStats.containsKey(2) && GameServer.gameStats.get(2)[1] == 3);
        game.finish();
        GameChallengeActivity challenges = open(GameChallengeActivity.class);
        // Clicking the first challenge starts its details screen, which is opened from that
        // intent.
        list(challenges, "rv_challenge").getChildAt(0).performClick();
        RecyclerView targets = list(open(GameDetailsActivity.class, next(challenges)), "rv_target");
        // rule 21 of game 2: pass three levels, 30 gold
        double gold = GameServer.gold;
        ((View) view(targets.getChildAt(0), "target_get")).performClick();
        await(() -> HXGameSDK.goldNumber == gold + 30);
        // After the claim, a fresh bind must still hide the get button and show the received mark.
        rebind(targets, 0);
        assertEquals(View.GONE, ((View) view(targets.getChildAt(0), "target_get")).getVisibility());
        assertEquals(View.VISIBLE, ((View) view(targets.getChildAt(0), "target_received")).getVisibility());
    }

    @Test
    public void aChallengesDetailsOpenWithItsTargets() throws Exception {
        GameChallengeActivity challenges = open(GameChallengeActivity.class);
        list(challenges, "rv_challenge").getChildAt(0).performClick();
        Intent details = next(challenges);
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        GameDetailsActivity page = open(GameDetailsActivity.class, details);
        // The first challenge's name comes from the server, and its targets list holds two
        // entries.
        assertEquals("疯狂赛车", ((TextView) view(page, "tv_name")).getText().toString());
        assertEquals(2, list(page, "rv_target").getAdapter().getItemCount());
    }

    @Test
    public void anExchangeIsRefusedWithTooLittleGoldAndAcceptedWithEnough() throws Exception {
        // Both server and client start at 100 gold: the 500-gold item is refused and the 80-gold
        // one accepted, leaving 100 - 80 = 20.
        GameServer.gold = 100;
        HXGameSDK.goldNumber = 100.0;
        Goods phoneCredit = new Goods();
        phoneCredit.setGoodsId(1);
        phoneCredit.setGoodsName("5元话费");
        phoneCredit.setGoodsType(1);
        phoneCredit.setExchangeGold(500);
        phoneCredit.setGoodsRequire("");
        GoodsExchangeActivity tooDear = open(GoodsExchangeActivity.class, new Intent().putExtra("key_goods", phoneCredit));
        ((View) view(tooDear, "tv_start_exchange")).performClick();
        // Too little gold sends the user to DailyTaskActivity rather than to the exchange dialog.
        assertEquals(DailyTaskActivity.class.getName(), next(tooDear).getComponent().getClassName());

        Goods membership = new Goods();
        membership.setGoodsId(3);
        membership.setGoodsName("视频会员月卡");
        membership.setGoodsType(3);
        membership.setExchangeGold(80);
        membership.setGoodsRequire("");
        GoodsExchangeActivity exchange = open(GoodsExchangeActivity.class, new Intent().putExtra("key_goods", membership));
        ((View) view(exchange, "tv_start_exchange")).performClick();
        // The confirm dialog takes a contact remark; tv_start sends it, and the server keeps it as
        // contactRemark on the last exchange record.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Utils.getIdByName(exchange, "et_remark"))).setText("account-42");
        dialog.findViewById(Utils.getIdByName(exchange, "tv_start")).performClick();
        await(() -> HXGameSDK.goldNumber == 20);
        assertEquals("account-42", GameServer.exchangeRecords.get(GameServer.exchangeRecords.size() - 1)
                .getAsJsonObject().get("contactRemark").getAsString());
    }

    @Test
    public void bindingAPhoneNeedsANumberThenACode() throws Exception {
        // A null server phone makes the home screen load the user as unbound, which the wait on
        // HXGameSDK.phone confirms.
        GameServer.phone = null;
        HXGameHomeActivity home = openHome();
        await(() -> HXGameSDK.phone == null);
        home.rightTextView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView getCode = dialog.findViewById(Utils.getIdByName(home, "tv_get_code"));
        getCode.performClick();
        // With no number, asking for a code only shows a toast and leaves the button enabled, so
        // no countdown started.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());
        ((EditText) dialog.findViewById(Utils.getIdByName(home, "et_phone"))).setText("13800138000");
        getCode.performClick();
        // Digits-only text means the code was requested and the button's countdown is running.
        await(() -> getCode.getText().toString().matches("\\d+"));
        ((EditText) dialog.findViewById(Utils.getIdByName(home, "et_code"))).setText("1234");
        dialog.findViewById(Utils.getIdByName(home, "tv_start")).performClick();
        await(() -> "13800138000".equals(GameServer.phone) && "13800138000".equals(HXGameSDK.phone));
        // Once a phone is bound, the same view opens PersonalCenterActivity instead of the bind
        // dialog.
        home.rightTextView.performClick();
        assertEquals(PersonalCenterActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void eachRecordListShowsItsRecords() throws Exception {
        JsonObject goods = new JsonObject();
        goods.addProperty("goodsId", 3);
        goods.addProperty("contactRemark", "account-7");
        GameServer.gold = 1000;
        // GameServer.answer is called directly to create records; the loop repeats its other
        // request until luckyRecords has an entry, since one call may add none.
        GameServer.answer(101022, goods);
        while (GameServer.luckyRecords.size() == 0) {
            GameServer.answer(101027, new JsonObject());
        }
        String[] firstNames = {"视频会员月卡", null, "兑换", "蓝牙耳机"};
        String[] nameIds = {"tv_name", "tv_name", "item_name", "tv_name"};
        String[] lists = {"rv_exchange_record", "rv_lucky_record", "rv_coin_record", "rv_lucky_list"};
        // at = type - 1001 indexes the three arrays; e.g. type 1002 gives at 1, list
        // rv_lucky_record, whose expected name comes from the first lucky record because it isn't
        // fixed.
        for (int type = 1001; type <= 1004; type++) {
            int at = type - 1001;
            GameRecordActivity records = open(GameRecordActivity.class, new Intent().putExtra("key_record_type", type));
            RecyclerView list = list(records, lists[at]);
            String expected = at == 1 ? GameServer.luckyRecords.get(0).getAsJsonObject().get("prizeName").getAsString() : firstNames[at];
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) view(list.getChildAt(i), nameIds[at])).getText().toString());
            }
            // The message carries the type and names found, so a failure shows which list was
            // wrong.
            assertTrue(type + " " + names, names.contains(expected));
        }
    }

    @Test
    public void recordsEarnedAfterAnEmptyListShowWhenTheListIsBack() throws Exception {
        JsonArray earned = GameServer.coinRecords;
        double gold = GameServer.gold;
        // The empty list and gold, which addGold changes, are restored in finally.
        GameServer.coinRecords = new JsonArray();
        try {
            ActivityController<GameRecordActivity> records = Robolectric.buildActivity(GameRecordActivity.class,
                    new Intent().putExtra("key_record_type", 1003)).setup().visible();
            View none = view(records.get(), "tv_no_record");
            // The empty-state text shows while there are no coin records.
            await(() -> none.getVisibility() == View.VISIBLE);
            GameServer.addGold(10, "签到", "签到奖励");
            // After a record is added, pausing and resuming reloads the list; its rows appear and
            // the empty text goes.
            records.pause().resume();
            list(records.get(), "rv_coin_record");
            assertEquals(View.GONE, none.getVisibility());
        } finally {
            GameServer.coinRecords = earned;
            GameServer.gold = gold;
        }
    }

    @Test
    public void theWinnersListTakesItsAnswerAfterItsScreenIsLeft() throws Exception {
        RecyclerView list;
        // the server answers only once the screen is left
        synchronized (GameServer.class) {
            ActivityController<GameRecordActivity> records = Robolectric.buildActivity(GameRecordActivity.class,
                    new Intent().putExtra("key_record_type", 1004)).setup();
            list = view(records.get(), "rv_lucky_list");
            records.pause().stop().destroy();
        }
        // Passes if the reply, handled after the screen is destroyed, still sets the adapter
        // without failing.
        await(() -> list.getAdapter() != null);
    }

    @Test
    public void aLuckyDrawLandsOnThePrizeTheServerPicked() throws Exception {
        GameServer.gold = 1000;
        LuckyActivity lucky = open(LuckyActivity.class);
        // The prize table must be loaded before a draw.
        await(() -> lucky.config != null);
        // The prize the server will pick is read ahead from draws at drawIndex, wrapped with % 8.
        int picked = GameServer.data.getAsJsonObject("lucky").getAsJsonArray("draws")
                .get(GameServer.drawIndex % 8).getAsInt();
        ((View) view(lucky, "tv_draw")).performClick();
        // The server has served a draw and the wheel's animator exists, so the spin has started.
        await(() -> GameServer.drawIndex > 0 && lucky.luckyView.animator != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Prizes count from 1 and wheel positions from 0, so prize 3 ends at position 2; the
        // dialog names that prize.
        assertEquals(picked - 1, lucky.luckyView.currentPosition);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView winning = dialog.findViewById(Utils.getIdByName(lucky, "tv_winning"));
        assertTrue(winning.getText().toString().contains(lucky.config.getPrizeList().get(picked - 1).getPrizeName()));
    }

    @Test
    public void searchFindsAGameByKeyword() throws Exception {
        GameSearchActivity search = open(GameSearchActivity.class);
        ((EditText) view(search, "et_search")).setText("消消");
        ((View) view(search, "tv_search")).performClick();
        // Exactly one game matches the keyword, and its name contains it.
        RecyclerView results = list(search, "rv_search");
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("开心消消乐", ((TextView) view(results.getChildAt(0), "tv_name")).getText().toString());
    }
}
