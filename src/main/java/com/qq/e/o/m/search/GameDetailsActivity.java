/*
 * Shows one challenge game's details (icon, name, player count and description) together with its
 * rule list from the server, and a start button that hands the game to
 * HXGameWebActivity.actionStart. The TaskGame arrives as the intent extra written by launch.
 * bindData reads it into selectedTask, which is then used for display, for the game and task ids
 * in the request, and for the start button. loadDetails runs on every onResume and from retry. A
 * successful response fills the rule list, and any other outcome shows the error overlay.
 */
package com.qq.e.o.m.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.adapter.RuleAdapter;
import com.qq.e.o.minigame.data.api.GameChallengeDetailsReq;
import com.qq.e.o.minigame.data.api.GameChallengeDetailsResp;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;
import java.util.Locale;

public class GameDetailsActivity extends HXBaseActivity {
    public TextView titleView;
    public ImageView backButton;
    public HXRoundImageView gameIcon;
    public TextView gameName;
    public TextView peopleCount;
    public TextView description;
    public RecyclerView ruleList;
    public TextView startButton;
    /**
     * selectedTask is read from the intent in bindData and used without a null check, so this
     * screen must be started through launch with a task.
     */
    public TaskGame selectedTask;
    public RelativeLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_details"));

        // Content is drawn behind the status bar. Unlike the other screens, this one does not set
        // the light-status-bar flag, so the icon colour is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // bindViews must run before bindData, which writes to the views. bindData must run before
        // onResume, which by the lifecycle comes after onCreate, because loadDetails reads
        // selectedTask.
        bindViews();
        bindData();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rules are fetched again each time the screen returns to the foreground, including
        // after coming back from the game.
        loadDetails();
    }

    /**
     * The task is stored as a Serializable extra under "KEY_GAME", the same key bindData reads
     * back.
     */
    public static void launch(Context context, TaskGame task) {
        Intent intent = new Intent(context, GameDetailsActivity.class);
        intent.putExtra("KEY_GAME", task);
        context.startActivity(intent);
    }

    private void bindData() {
        selectedTask = (TaskGame) getIntent().getSerializableExtra("KEY_GAME");
        titleView.setText("游戏挑战");
        Glide.with(GameDetailsActivity.this).load(selectedTask.getGameMiddleIcon())
                .placeholder(Utils.getDrawableByName(GameDetailsActivity.this, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(GameDetailsActivity.this, "hxg_icon_error_corner"))
                .into(gameIcon);
        gameName.setText(selectedTask.getGameName());
        // For example, a play number of 1200 becomes "1200人在玩". The digits are formatted with the
        // device's default locale.
        peopleCount.setText(String.format(Locale.getDefault(), "%d人在玩", selectedTask.getPlayNumber()));
        description.setText(selectedTask.getDescription());
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the task's URL, game id and middle icon, with an empty string as the
                // fourth argument.
                HXGameWebActivity.actionStart(GameDetailsActivity.this, selectedTask.getGameUrl(), selectedTask.getGameId(), "", selectedTask.getGameMiddleIcon());
            }
        });
    }

    private void bindViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        gameIcon = findViewById(Utils.getIdByName(this, "iv_game_icon"));
        gameName = findViewById(Utils.getIdByName(this, "tv_name"));
        peopleCount = findViewById(Utils.getIdByName(this, "tv_people"));
        description = findViewById(Utils.getIdByName(this, "tv_desc"));
        // ruleList is bound to the "rv_target" view.
        ruleList = findViewById(Utils.getIdByName(this, "rv_target"));
        startButton = findViewById(Utils.getIdByName(this, "tv_start"));

        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetails();
            }
        });
        // swallow clicks so they don't reach the views underneath
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void revealErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Besides terminal info and user id, the request carries the selected task's game id and task
     * id, so the response describes this specific challenge.
     */
    private void loadDetails() {
        GameChallengeDetailsReq req = new GameChallengeDetailsReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGameId(selectedTask.getGameId());
        req.setTaskId(selectedTask.getTaskId());
        HttpUtils.sendGameChallengeDetailsReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int code , String data) {
                GameChallengeDetailsResp resp = JsonUtil.parseObject(data, GameChallengeDetailsResp.class);
                if (resp != null && resp.getErrorCode() == 0) {
                    // Hiding the overlay clears an earlier failure when a retry succeeds.
                    errorLayout.setVisibility(View.GONE);
                    List<Rule> rules = resp.getRuleList();
                    // The adapter receives the returned rules along with the task's pass number
                    // from the intent extra, not from the response.
                    RuleAdapter adapter = new RuleAdapter(GameDetailsActivity.this, rules, selectedTask.getPassNumber());
                    ruleList.setAdapter(adapter);
                } else {
                    // Both an unreadable body (null) and a non-zero error code show the retry
                    // overlay.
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
