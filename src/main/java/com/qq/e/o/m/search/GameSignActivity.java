/*
 * Builds a sign-in screen whose four sections are the sign-in calendar, daily tasks, game
 * challenges and exchange goods. Each section is filled by its own server request and shown only
 * when that request returns error code 0 with a non-empty list. onCreate binds views, hides all
 * sections and sends the sign-config, challenge and exchange requests once, while onResume
 * re-fetches daily tasks and refreshes the coin label every time the screen returns. The config
 * response sets nextDay, which the sign-in click passes to the reward dialog; a successful sign-in
 * stores the new gold total in HXGameSDK.goldNumber and re-requests the config so the status,
 * streak text and coin label update.
 */
package com.qq.e.o.m.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.GoodsAdapter;
import com.qq.e.o.minigame.adapter.SignAdapter;
import com.qq.e.o.minigame.adapter.TaskAdapter;
import com.qq.e.o.minigame.adapter.TaskAdapter2;
import com.qq.e.o.minigame.data.api.GameChallengeReq;
import com.qq.e.o.minigame.data.api.GameChallengeResp;
import com.qq.e.o.minigame.data.api.GameDailyTaskReq;
import com.qq.e.o.minigame.data.api.GameDailyTaskResp;
import com.qq.e.o.minigame.data.api.GameExchangeStoreReq;
import com.qq.e.o.minigame.data.api.GameExchangeStoreResp;
import com.qq.e.o.minigame.data.api.GameSignConfigReq;
import com.qq.e.o.minigame.data.api.GameSignConfigResp;
import com.qq.e.o.minigame.data.api.GameSignReq;
import com.qq.e.o.minigame.data.api.GameSignResp;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.minigame.data.model.Sign;
import com.qq.e.o.minigame.data.model.Task;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.ads.core.minigame.dialog.SignedDialog;
import com.qq.e.o.minigame.views.HXScrollView;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameSignActivity extends HXBaseActivity {
    public RelativeLayout titleBar;
    public HXScrollView scrollView;
    public TextView titleText;
    public ImageView returnIcon;
    public TextView rightText;
    public TextView coinCount;
    public TextView signDays;
    public TextView signedText;
    public TextView unsignedText;
    public RecyclerView signedList;
    public RecyclerView taskList;
    public RecyclerView challengeList;
    public RecyclerView exchangeList;
    public FrameLayout nullContainer;
    /**
     * Section containers. Each starts GONE in initData and is made VISIBLE only by its own
     * request's success path, so a failed request, a non-zero error code or an empty list leaves
     * that section hidden.
     */
    public RelativeLayout signLayout, taskLayout, challengeLayout, exchangeLayout;

    /**
     * Day number the next sign-in would reach, set by requestSignConfig to continuous days plus
     * one. It stays 0 until a config response with error code 0 arrives, so a sign-in that
     * succeeds before then passes 0 to the dialog.
     */
    public int nextDay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_sign"));
        // On API 23 and later the layout extends under the status bar; the scroll listener in
        // initData then switches the title bar between transparent and a solid colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Order matters: initData and bindClickListeners use the view fields that findViews
        // assigns, so calling them first would dereference null fields.
        findViews();
        initData();
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Daily tasks and the coin label are refreshed on every resume, so values changed while
        // another screen opened from here was in front show on return; the other three sections
        // load only once, from initData.
        requestDailyTasks();
        updateCoinCount();
    }

    private void requestExchangeGoods() {
        GameExchangeStoreReq gameExchangeStoreReq = new GameExchangeStoreReq();
        // The exchange request carries only terminal info and no user id, unlike the other three
        // requests in this class.
        gameExchangeStoreReq.setTerminalInfo(TInfoUtil.getTInfo(this));

        HttpUtils.sendGameExchangeStoreReq(gameExchangeStoreReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int httpStatus, String response) {
                GameExchangeStoreResp gameExchangeStoreResp = JsonUtil.parseObject(response, GameExchangeStoreResp.class);
                if (gameExchangeStoreResp.getErrorCode() == 0) {
                    List<Goods> goodsList = gameExchangeStoreResp.getGoodsList();
                    if (null != goodsList && goodsList.size() > 0) {
                        // At most the first 4 goods are shown; e.g. 10 goods give size 4, while 2
                        // goods give size 2.
                        int size = Math.min(goodsList.size(), 4);
                        exchangeList.setAdapter(new GoodsAdapter(GameSignActivity.this, goodsList.subList(0, size)));
                        exchangeLayout.setVisibility(View.VISIBLE);
                    } else {
                        exchangeLayout.setVisibility(View.GONE);
                    }

                } else {
                    exchangeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable cause) {
                exchangeLayout.setVisibility(View.GONE);
            }
        });
    }

    private void requestDailyTasks() {
        GameDailyTaskReq dailyTaskReq = new GameDailyTaskReq();
        dailyTaskReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        dailyTaskReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));

        HttpUtils.sendGameDailyTaskReq(dailyTaskReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int httpStatus, String response) {
                GameDailyTaskResp dailyTaskResp = JsonUtil.parseObject(response, GameDailyTaskResp.class);
                if (dailyTaskResp.getErrorCode() == 0) {
                    // Today's duration and video-watch count are not shown here directly; they are
                    // handed to TaskAdapter2 together with the filtered tasks.
                    int todayDuration = dailyTaskResp.getTodayDuration();
                    int todayWatchVideoNum = dailyTaskResp.getTodayWatchVideoNumber();
                    List<Task> taskList = dailyTaskResp.getTaskList();
                    if (null != taskList && taskList.size() > 0) {
                        List<Task> tasks = new ArrayList<>();
                        for (Task task : taskList) {
                            // 只保留类型为1的任务
                            if (1 == task.getType()) {
                                tasks.add(task);
                            }
                        }
                        // At most 3 of the type-1 tasks are shown, in server order; e.g. 5
                        // matching tasks give size 3.
                        int size = Math.min(tasks.size(), 3);
                        TaskAdapter2 taskAdapter = new TaskAdapter2(GameSignActivity.this, tasks.subList(0, size), todayDuration, todayWatchVideoNum);
                        // Qualified with GameSignActivity.this because the local List named
                        // taskList shadows the RecyclerView field inside this callback.
                        GameSignActivity.this.taskList.setAdapter(taskAdapter);
                        taskLayout.setVisibility(View.VISIBLE);
                    } else {
                        taskLayout.setVisibility(View.GONE);
                    }

                } else {
                    taskLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable cause) {
                taskLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initData() {
        titleText.setText("每日签到");
        rightText.setText("明细");
        rightText.setVisibility(View.VISIBLE);

        scrollView.setOnScrollChanged(new HXScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged2(int x, int y, int oldx, int oldy) {
                // The title bar and the fl_null container change together: at a scroll offset
                // below 150 both are transparent, and at 150 or more both take the solid colour.
                if (y < 150) {
                    nullContainer.setBackgroundResource(Utils.getColorByName(GameSignActivity.this, "hxg_color_transparent"));
                    titleBar.setBackgroundResource(Utils.getColorByName(GameSignActivity.this, "hxg_color_transparent"));
                } else {
                    nullContainer.setBackgroundResource(Utils.getColorByName(GameSignActivity.this, "hxg_color_1166ff"));
                    titleBar.setBackgroundResource(Utils.getColorByName(GameSignActivity.this, "hxg_color_1166ff"));
                }
            }
        });

        // All four sections start hidden while the requests below are in flight; each callback
        // alone decides whether its section becomes visible.
        signLayout.setVisibility(View.GONE);
        taskLayout.setVisibility(View.GONE);
        challengeLayout.setVisibility(View.GONE);
        exchangeLayout.setVisibility(View.GONE);

        // These three requests run once per activity creation; daily tasks are requested from
        // onResume instead.
        requestSignConfig();
        requestChallenges();
        requestExchangeGoods();
    }

    private void bindClickListeners() {
        returnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the record screen with code 1003; the store screen opens the same screen
                // with 1001.
                GameRecordActivity.launch(GameSignActivity.this, 1003);
            }
        });
        unsignedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-in request sends terminal info, the user id stored under that key, and
                // the media user id and extra held statically on HXGameSDK.
                GameSignReq gameSignReq = new GameSignReq();
                gameSignReq.setTerminalInfo(TInfoUtil.getTInfo(GameSignActivity.this));
                gameSignReq.setUserId(Utils.getString(GameSignActivity.this, "aHhfZ2FtZV91c2VyX2lk"));
                gameSignReq.setMediaUserId(HXGameSDK.mediaUserId);
                gameSignReq.setExtra(HXGameSDK.extra);

                HttpUtils.sendGameSignReq(gameSignReq, new HttpUtilsCallback() {
                    @Override
                    public void onSuccess(int httpStatus, String response) {
                        GameSignResp gameSignResp = JsonUtil.parseObject(response, GameSignResp.class);
                        if (gameSignResp.getErrorCode() == 0) {
                            // Stores the server's new gold total in the shared HXGameSDK field,
                            // which updateCoinCount and the store screen read. The label itself
                            // changes only when the re-requested config succeeds or on the next
                            // resume.
                            HXGameSDK.goldNumber = gameSignResp.getGoldNumber();
                            SignedDialog dialog = new SignedDialog(GameSignActivity.this);
                            // nextDay comes from the last successful config response, so it is the
                            // day this sign-in completes; e.g. a 3-day streak gives 4.
                            dialog.setDays(nextDay);
                            dialog.setGold(gameSignResp.getRewardGold().doubleValue());
                            dialog.show();
                            // 更新签到状态
                            requestSignConfig();
                        } else {
                            ToastUtil.show(GameSignActivity.this, "签到失败: " + gameSignResp.getErrorMessage());
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, Throwable cause) {
                        ToastUtil.show(GameSignActivity.this, "签到失败: " + cause.getMessage());
                    }
                });
            }
        });
    }

    private void findViews() {
        // Every view id is resolved by name through Utils.getIdByName against the layout set in
        // onCreate.
        nullContainer = findViewById(Utils.getIdByName(this, "fl_null"));
        titleBar = findViewById(Utils.getIdByName(this, "rl_title_bar"));
        scrollView = findViewById(Utils.getIdByName(this, "scroll_view"));
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        returnIcon = findViewById(Utils.getIdByName(this, "iv_return"));
        rightText = findViewById(Utils.getIdByName(this, "tv_right_text"));
        coinCount = findViewById(Utils.getIdByName(this, "tv_coin_count"));
        signDays = findViewById(Utils.getIdByName(this, "tv_sign_days"));
        signedText = findViewById(Utils.getIdByName(this, "tv_signed"));
        unsignedText = findViewById(Utils.getIdByName(this, "tv_unsigned"));
        signedList = findViewById(Utils.getIdByName(this, "rv_signed"));
        taskList = findViewById(Utils.getIdByName(this, "rv_task"));
        challengeList = findViewById(Utils.getIdByName(this, "rv_challenge"));
        exchangeList = findViewById(Utils.getIdByName(this, "rv_exchange"));

        signLayout = findViewById(Utils.getIdByName(this, "rl_sign"));
        taskLayout = findViewById(Utils.getIdByName(this, "rl_task"));
        challengeLayout = findViewById(Utils.getIdByName(this, "rl_challenge"));
        exchangeLayout = findViewById(Utils.getIdByName(this, "rl_exchange"));

        // Shortcuts come in pairs: tv_make_coin and tv_more_task both open DailyTaskActivity,
        // tv_game_challenge and tv_more_challenge both open GameChallengeActivity, and tv_store
        // and tv_more_exchange both open GameStoreActivity.
        findViewById(Utils.getIdByName(this, "tv_make_coin")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, DailyTaskActivity.class));
            }
        });

        findViewById(Utils.getIdByName(this, "tv_game_challenge")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, GameChallengeActivity.class));
            }
        });

        findViewById(Utils.getIdByName(this, "tv_lucky")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, LuckyActivity.class));
            }
        });

        findViewById(Utils.getIdByName(this, "tv_store")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, GameStoreActivity.class));
            }
        });

        findViewById(Utils.getIdByName(this, "tv_more_task")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, DailyTaskActivity.class));
            }
        });

        findViewById(Utils.getIdByName(this, "tv_more_challenge")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, GameChallengeActivity.class));
            }
        });

        findViewById(Utils.getIdByName(this, "tv_more_exchange")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSignActivity.this, GameStoreActivity.class));
            }
        });
    }

    private void updateCoinCount() {
        // Reads the shared HXGameSDK.goldNumber each time, so the label shows whatever value the
        // last sign-in response stored there.
        coinCount.setText(Utils.formatDouble(HXGameSDK.goldNumber));
    }

    private void requestSignConfig() {
        GameSignConfigReq gameSignConfigReq = new GameSignConfigReq();
        gameSignConfigReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        gameSignConfigReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HttpUtils.sendGameSignConfigReq(gameSignConfigReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int httpStatus, String response) {
                GameSignConfigResp gameSignConfigResp = JsonUtil.parseObject(response, GameSignConfigResp.class);
                if (gameSignConfigResp.getErrorCode() == 0) {
                    // e.g. a continuous-days value of 3 puts 3 into the streak text and sets
                    // nextDay to 4.
                    signDays.setText(String.format(Locale.getDefault(), "已连续签到%d天", gameSignConfigResp.getContinuousDays()));
                    nextDay = gameSignConfigResp.getContinuousDays() + 1;
                    // A todayState of 0 shows the sign-in button; any other value shows the signed
                    // label instead, so exactly one of the two is visible.
                    if (gameSignConfigResp.getTodayState() == 0) {
                        unsignedText.setVisibility(View.VISIBLE);
                        signedText.setVisibility(View.GONE);
                    } else {
                        unsignedText.setVisibility(View.GONE);
                        signedText.setVisibility(View.VISIBLE);
                    }
                    // Refreshing the coin label here makes the gold stored by a sign-in appear
                    // once its follow-up config request returns.
                    updateCoinCount();

                    // 不足8天时用最后一天的数据补齐
                    List<Sign> signList = gameSignConfigResp.getSignList();
                    // A missing or empty list hides the calendar and returns before padding,
                    // because there is no last entry to copy.
                    if (null == signList || signList.isEmpty()) {
                        signLayout.setVisibility(View.GONE);
                        return;
                    }
                    // For example, 5 entries give a lastIndex of 4, so 3 copies are appended and
                    // the list reaches 8.
                    int lastIndex = signList.size() - 1;
                    if (lastIndex < 7) {
                        for (int i = lastIndex; i < 7; i++) {
                            Sign sign = new Sign();
                            // Each copy numbers its day onward from the original last entry and
                            // takes that entry's reward and state: a last day of 5 yields copies
                            // for days 6, 7 and 8. signList.get(lastIndex) keeps pointing at that
                            // original entry while the list grows.
                            sign.setDays(signList.get(lastIndex).getDays() + (i - lastIndex + 1));
                            sign.setSignReward(signList.get(lastIndex).getSignReward());
                            sign.setState(signList.get(lastIndex).getState());
                            // The copies are appended to the list held by the response object, so
                            // that list is changed in place.
                            signList.add(sign);
                        }
                    }
                    // After padding the list holds at least 8 entries, so subList(0, 8) is in
                    // range; a longer list is cut to its first 8 entries.
                    SignAdapter signAdapter = new SignAdapter(GameSignActivity.this, signList.subList(0, 8));
                    signedList.setAdapter(signAdapter);
                    signLayout.setVisibility(View.VISIBLE);
                } else {
                    signLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable cause) {
                signLayout.setVisibility(View.GONE);
            }
        });
    }

    private void requestChallenges() {
        GameChallengeReq gameChallengeReq = new GameChallengeReq();
        gameChallengeReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        gameChallengeReq.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HttpUtils.sendGameChallengeReq(gameChallengeReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int httpStatus, String response) {
                GameChallengeResp gameChallengeResp = JsonUtil.parseObject(response, GameChallengeResp.class);
                if (gameChallengeResp.getErrorCode() == 0) {
                    List<TaskGame> taskGameList = gameChallengeResp.getTaskGameList();
                    if (null != taskGameList && taskGameList.size() > 0) {
                        // Every challenge returned is shown, whereas exchange goods are capped at
                        // 4 and tasks at 3.
                        TaskAdapter taskAdapter = new TaskAdapter(GameSignActivity.this, taskGameList);
                        challengeList.setAdapter(taskAdapter);
                        challengeLayout.setVisibility(View.VISIBLE);
                    } else {
                        challengeLayout.setVisibility(View.GONE);
                    }

                } else {
                    challengeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable cause) {
                challengeLayout.setVisibility(View.GONE);
            }
        });
    }
}
