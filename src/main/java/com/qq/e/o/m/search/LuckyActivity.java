/*
 * onResume fetches the draw config every time. That config fills the grid names, the price label,
 * the counts and the fragment list, and is kept in config for later draws. draw() disables the
 * button, asks the server for a result, updates gold and the local draws-left count, aims the grid
 * at the matching cell and starts the spin. When the spin ends, the button is enabled again and
 * showPrize opens the dialog for that kind of prize. config stays null until a load succeeds,
 * which blocks both drawing and the rules page.
 */
package com.qq.e.o.m.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.ads.core.minigame.dialog.BaseDialog;
import com.qq.ads.core.minigame.dialog.FragmentDialog;
import com.qq.ads.core.minigame.dialog.RetryDialog;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.LuckyRecordAdapter;
import com.qq.e.o.minigame.adapter.PrizeAdapter;
import com.qq.e.o.minigame.adapter.RecordClickListener;
import com.qq.e.o.minigame.data.api.GameLuckyConfigReq;
import com.qq.e.o.minigame.data.api.GameLuckyConfigResp;
import com.qq.e.o.minigame.data.api.GameLuckyReq;
import com.qq.e.o.minigame.data.api.GameLuckyResp;
import com.qq.e.o.minigame.views.HXLuckyViewZ;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

/**
 * Lucky draw: nine prizes on a 3x3 grid, one draw per tap for gold. The server picks the prize;
 * the grid runs and stops on it, then the dialog for that kind of prize opens. Fragment prizes
 * are collected in the list below the grid and exchanged there once complete.
 */
public class LuckyActivity extends HXBaseActivity {

    public TextView coinCount;
    public TextView drawButton;
    public TextView remainText;
    public HXLuckyViewZ luckyView;
    public RecyclerView chipList;
    public RelativeLayout errorLayout;

    /**
     * The last successful config response. Its draws-left count is lowered locally after each draw
     * and replaced on every reload.
     */
    public GameLuckyConfigResp config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_lucky"));
        coinCount = findViewById(Utils.getIdByName(this, "tv_coin_count"));
        drawButton = findViewById(Utils.getIdByName(this, "tv_draw"));
        remainText = findViewById(Utils.getIdByName(this, "tv_remain"));
        luckyView = findViewById(Utils.getIdByName(this, "lucky_view"));
        chipList = findViewById(Utils.getIdByName(this, "rv_chip"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        ((TextView) findViewById(Utils.getIdByName(this, "tv_title"))).setText("幸运抽奖");
        TextView ruleText = findViewById(Utils.getIdByName(this, "tv_right_text"));
        ruleText.setText("规则");
        ruleText.setVisibility(View.VISIBLE);
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a config has loaded.
                if (config != null) {
                    GameRuleActivity.start(LuckyActivity.this, config.getPrizeRule());
                }
            }
        });
        findViewById(Utils.getIdByName(this, "iv_return")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reruns the same load; a success hides the error layout again.
                loadConfig();
            }
        });
        findViewById(Utils.getIdByName(this, "tv_lucky_record")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRecordActivity.launch(LuckyActivity.this, 1002);
            }
        });
        findViewById(Utils.getIdByName(this, "tv_winning_list")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type outside 1001-1003 opens the winners list.
                GameRecordActivity.launch(LuckyActivity.this, 1004);
            }
        });
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draw();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments and draws left can change on the record screens, so they are read again.
        loadConfig();
    }

    private void loadConfig() {
        GameLuckyConfigReq req = new GameLuckyConfigReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        // draw() reads the user id with the same key.
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HttpUtils.sendGameLuckyConfigReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int code, String data) {
                GameLuckyConfigResp resp = JsonUtil.parseObject(data, GameLuckyConfigResp.class);
                // A null or non-zero response leaves the previous config in place and shows the
                // error layout over it.
                if (resp != null && resp.getErrorCode() == 0) {
                    errorLayout.setVisibility(View.GONE);
                    config = resp;
                    // The grid has nine cells, so the first nine prizes are named in list order.
                    // The prize list must hold at least nine entries.
                    String[] names = new String[9];
                    for (int i = 0; i < 9; i++) {
                        names[i] = resp.getPrizeList().get(i).getPrizeName();
                    }
                    luckyView.setPrizeDescription(names);
                    luckyView.invalidate();
                    // For example, a single cost of 100 shows "抽一次（100金币）".
                    drawButton.setText(String.format(Locale.getDefault(), "抽一次（%d金币）", resp.getSingleConsumeGold()));
                    // Must run after config is assigned above, because showCounts reads it.
                    showCounts();
                    // The fragment list is rebuilt from the server on every load.
                    chipList.setAdapter(new PrizeAdapter(LuckyActivity.this, resp.getFragmentList()));
                } else {
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showCounts() {
        // Gold comes from the shared HXGameSDK.goldNumber, which draw() overwrites with the
        // server's value.
        coinCount.setText(Utils.formatDouble(HXGameSDK.goldNumber));
        remainText.setText(String.format(Locale.getDefault(), "今日还可抽%d次", config.getDailyJoinRemainNumber()));
    }

    private void draw() {
        // Draws need the prize list and counts from a loaded config.
        if (config == null) {
            return;
        }
        // The button stays disabled until the request fails, the server refuses, or the spin ends,
        // so repeated taps do not start parallel draws.
        drawButton.setEnabled(false);
        GameLuckyReq req = new GameLuckyReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HttpUtils.sendGameLuckyReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int code, String data) {
                final GameLuckyResp resp = JsonUtil.parseObject(data, GameLuckyResp.class);
                // On a server refusal, the button is enabled again and the server's message is
                // shown; no local state changes.
                if (resp.getErrorCode() != 0) {
                    drawButton.setEnabled(true);
                    ToastUtil.show(LuckyActivity.this, "抽奖失败：" + resp.getErrorMessage());
                    return;
                }
                // The server's gold replaces the local value. It appears on screen only when
                // showCounts runs at the end of the spin.
                HXGameSDK.goldNumber = resp.getGoldNumber();
                // The local decrement keeps the counter right until the next reload. For example,
                // 5 left becomes 4.
                config.setDailyJoinRemainNumber(config.getDailyJoinRemainNumber() - 1);
                // Finds the grid cell whose prize id equals the server's. If several match, the
                // last one wins. If none match, setLuckNum is not called and the earlier target
                // stays.
                for (int i = 0; i < 9; i++) {
                    if (config.getPrizeList().get(i).getPrizeId() == resp.getPrizeId()) {
                        luckyView.setLuckNum(i);
                    }
                }
                // Set anew on each draw so the end handler uses this draw's response.
                luckyView.setLuckAnimationEndListener(new HXLuckyViewZ.LuckAnimationEndListener() {
                    @Override
                    public void onLuckAnimationEnd(int position, String description) {
                        drawButton.setEnabled(true);
                        showCounts();
                        showPrize(resp, description);
                    }
                });
                luckyView.startAnimation();
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                drawButton.setEnabled(true);
                // The toast shows the exception's message directly.
                ToastUtil.show(LuckyActivity.this, "抽奖失败：" + throwable.getMessage());
            }
        });
    }

    private void showPrize(GameLuckyResp resp, String prizeName) {
        // Shared by the fragment and retry dialogs: confirm closes the dialog and draws again
        // right away, and cancel only closes it.
        BaseDialog.ClickListener again = new BaseDialog.ClickListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                draw();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        };
        int prizeType = resp.getPrizeType();
        // A fragment number above zero takes priority over the prize type.
        if (resp.getFragmentNo() > 0) {
            new FragmentDialog(this).setPrizeName(prizeName).setFragmentNumber(resp.getFragmentNo())
                    .setTotalFragments(resp.getCountFragmentNumber()).setImageUrl(resp.getPrizeIcon())
                    .setRemainingCount(config.getDailyJoinRemainNumber()).setListener(again).show();
            // Reloads config so the fragment list and counts are rebuilt from the server after the
            // new piece.
            loadConfig();
        } else if (1 == prizeType || 2 == prizeType || 5 == prizeType) {
            // A prize to deliver: the same input dialog as an unclaimed lucky record, which sends
            // the claim for this record.
            new RecordClickListener(new LuckyRecordAdapter(this, null), 0, prizeType, prizeName,
                    resp.getRecordId(), null).onClick(luckyView);
        } else {
            // Any other prize type shows the retry dialog with the prize name and the draws left.
            new RetryDialog(this).setPrize(prizeName).setRemainingCount(config.getDailyJoinRemainNumber())
                    .setListener(again).show();
        }
    }
}
