/*
 * Shows the user's daily coin tasks and fetches them from the server each time the screen resumes.
 * onCreate inflates the layout by resource name, finds the views, sets the title and wires the
 * back button. onResume and the retry view both call loadTasks, which sends the terminal info and
 * the stored user id. Its callback then does one of three things: it fills the list with an
 * adapter built from the tasks and today's duration and video count, it shows the empty text, or
 * it reveals the error overlay. The overlay stays up until a later successful answer hides it.
 */
package com.qq.e.o.m.search;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.TaskAdapter2;
import com.qq.e.o.minigame.data.api.GameDailyTaskReq;
import com.qq.e.o.minigame.data.api.GameDailyTaskResp;
import com.qq.e.o.minigame.data.model.Task;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

/**
 * 日常任务页面
 */
public class DailyTaskActivity extends HXBaseActivity {

    /**
     * All view fields are null until initViews runs from onCreate and are then kept for the life
     * of the activity.
     */
    public TextView titleText;
    public ImageView backButton;
    public TextView noTaskText;
    public RecyclerView taskList;
    public RelativeLayout errorLayout;

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Views are found by name through Utils.getIdByName, so each name here must match a view in
     * the layout inflated in onCreate.
     */
    private void initViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        noTaskText = findViewById(Utils.getIdByName(this, "tv_no_task"));
        taskList = findViewById(Utils.getIdByName(this, "rv_task"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        // The empty text starts hidden, so only an answer with no tasks reveals it.
        noTaskText.setVisibility(View.GONE);
        View retry = findViewById(Utils.getIdByName(this, "tv_retry"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTasks();
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallow clicks on the error overlay
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews, because findViewById only searches the layout
        // set here.
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_make_coin"));
        // From API 23, the light-status-bar flag draws dark status icons, and the fullscreen
        // layout flag lets the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        setTitle();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not just once in onCreate, refreshes the tasks whenever the
        // user comes back to this screen.
        loadTasks();
    }

    private void loadTasks() {
        GameDailyTaskReq taskReq = new GameDailyTaskReq();
        taskReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        // The user id is read through Utils.getString under a fixed key. PersonalCenterActivity
        // and LuckyRecordFragment read the same key for their requests.
        String userId = Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk");
        taskReq.setUserId(userId);
        HttpUtils.sendGameDailyTaskReq(taskReq, new HttpUtilsCallback() {
            @Override
            public void onFailed(int id, Throwable e) {
                showError(DailyTaskActivity.this);
            }

            @Override
            public void onSuccess(int id, String result) {
                // A null result from JsonUtil.parseObject is handled the same way as a network
                // failure.
                GameDailyTaskResp resp = JsonUtil.parseObject(result, GameDailyTaskResp.class);
                if (resp == null) {
                    showError(DailyTaskActivity.this);
                    return;
                }
                // Only error code 0 counts as success. Any other code shows the overlay, and the
                // last list stays behind it.
                if (resp.getErrorCode() == 0) {
                    errorLayout.setVisibility(View.GONE);
                    int todayDuration = resp.getTodayDuration();
                    int todayWatchVideoNumber = resp.getTodayWatchVideoNumber();
                    List<Task> tasks = resp.getTaskList();
                    // A null or empty task list shows the "no task" text. The list is made
                    // visible again on a later non-empty result.
                    if (tasks != null && tasks.size() > 0) {
                        taskList.setVisibility(View.VISIBLE);
                        noTaskText.setVisibility(View.GONE);
                        // A new adapter is set on each success, so the duration and video count it
                        // gets come from this response alone.
                        taskList.setAdapter(new TaskAdapter2(DailyTaskActivity.this, tasks, todayDuration, todayWatchVideoNumber));
                    } else {
                        taskList.setVisibility(View.GONE);
                        noTaskText.setVisibility(View.VISIBLE);
                    }
                } else {
                    showError(DailyTaskActivity.this);
                }
            }
        });
    }

    /**
     * This static helper only forwards to showErrorLayout on the given activity.
     */
    private static void showError(DailyTaskActivity dailyTaskActivity) {
        dailyTaskActivity.showErrorLayout();
    }

    private void setTitle() {
        titleText.setText("赚金币");
    }

    private void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }
}
