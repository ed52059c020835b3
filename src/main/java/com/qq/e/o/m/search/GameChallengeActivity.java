/*
 * Fetches the user's challenge games, features one picked at random at the top with its icon, and
 * lists all of them below. onCreate sets the layout, binds views, lets initTitle set the title and
 * start the first load, then attaches listeners. loadChallenges is also called by the retry
 * button. Its callback stores the returned list and the featured task in fields, and the challenge
 * button reads the featured task to open GameDetailsActivity.
 */
package com.qq.e.o.m.search;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.TaskAdapter;
import com.qq.e.o.minigame.data.api.GameChallengeReq;
import com.qq.e.o.minigame.data.api.GameChallengeResp;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;
import java.util.Random;

public class GameChallengeActivity extends HXBaseActivity {
    public TextView titleView;
    public ImageView backButton;
    public HXRoundImageView gameIcon;
    public TextView challengeButton;
    public TextView noChallengeText;
    public RecyclerView challengeList;
    public RelativeLayout errorLayout;

    /**
     * selectedTask stays null until a load returns a non-empty list, and the challenge button
     * ignores taps while it is null. taskGames holds the most recently received list, which may be
     * null.
     */
    public TaskGame selectedTask;
    public List<TaskGame> taskGames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_challenge"));

        // On API 23 and later, content is laid out behind the status bar and the status-bar icons
        // are drawn dark. The light-status-bar flag only exists from that level on, which is why
        // the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The order matters: views must be bound before initTitle, because it writes titleView and
        // starts the load whose callback updates the bound views.
        bindViews();
        initTitle();
        bindListeners();

    }

    private void initTitle() {
        titleView.setText("挑战游戏");
        // This is the only automatic load. No onResume reload exists, so later requests come only
        // from the retry button.
        loadChallenges();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        challengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a successful non-empty load do nothing, because no task has
                // been chosen yet.
                if (selectedTask != null) {
                    GameDetailsActivity.launch(GameChallengeActivity.this, selectedTask);
                }
            }
        });
    }

    private void bindViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        gameIcon = findViewById(Utils.getIdByName(this, "hx_iv_icon"));
        challengeButton = findViewById(Utils.getIdByName(this, "tv_challenge"));
        noChallengeText = findViewById(Utils.getIdByName(this, "tv_no_challenge"));
        challengeList = findViewById(Utils.getIdByName(this, "rv_challenge"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        // The empty-state text starts hidden and is shown only when a successful response contains
        // no tasks.
        noChallengeText.setVisibility(View.GONE);
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChallenges();
            }
        });
        // swallow clicks so they don't reach the views underneath
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // An empty listener makes the empty-state text consume taps, the same way the error
        // overlay does.
        noChallengeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void revealErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the terminal info and stored user id. The callback either fills the featured game and
     * list or shows the error overlay.
     */
    private void loadChallenges() {
        GameChallengeReq req = new GameChallengeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HttpUtils.sendGameChallengeReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int code , String data) {
                GameChallengeResp resp = JsonUtil.parseObject(data, GameChallengeResp.class);
                // A non-zero error code or an unreadable answer is treated like a network failure
                // and shows the error layout with its retry button.
                if (resp != null && resp.getErrorCode() == 0) {
                    // Hiding the overlay clears an earlier failure before the new data is shown.
                    errorLayout.setVisibility(View.GONE);
                    taskGames = resp.getTaskGameList();
                    if (taskGames != null && taskGames.size() > 0) {
                        // feature a randomly chosen game at the top
                        int index = new Random().nextInt(taskGames.size());
                        selectedTask = taskGames.get(index);
                        String gameIconUrl = selectedTask.getGameGifIcon();
                        // Only URLs that end exactly in ".gif" (the check is case-sensitive) are
                        // decoded as animated GIFs, with both source and decoded data cached on
                        // disk. Other URLs use Glide's default load. Both paths use the same
                        // placeholder and error drawables.
                        if (gameIconUrl.endsWith(".gif")) {
                            Glide.with(GameChallengeActivity.this)
                                    .asGif()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .load(gameIconUrl)
                                    .placeholder(Utils.getDrawableByName(GameChallengeActivity.this, "hxg_icon_place_corner"))
                                    .error(Utils.getDrawableByName(GameChallengeActivity.this, "hxg_icon_error_corner"))
                                    .into(gameIcon);
                        } else {
                            Glide.with(GameChallengeActivity.this)
                                    .load(gameIconUrl)
                                    .placeholder(Utils.getDrawableByName(GameChallengeActivity.this, "hxg_icon_place_corner"))
                                    .error(Utils.getDrawableByName(GameChallengeActivity.this, "hxg_icon_error_corner"))
                                    .into(gameIcon);
                        }
                        // The adapter receives the whole list, including the task featured above.
                        challengeList.setAdapter(new TaskAdapter(GameChallengeActivity.this, taskGames));
                    } else {
                        // A null or empty list hides the list and shows the empty-state text
                        // instead.
                        noChallengeText.setVisibility(View.VISIBLE);
                        challengeList.setVisibility(View.GONE);
                    }
                } else {
                    revealErrorLayout();
                }
            }

            @Override
            public void onFailed(int code , Throwable throwable) {
                revealErrorLayout();
            }
        });
    }
}
