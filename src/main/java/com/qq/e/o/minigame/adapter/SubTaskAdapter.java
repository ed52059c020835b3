/*
 * Shows the rules of one task in a RecyclerView, in one of two modes fixed by the constructor
 * used. Single-game mode (viewType 1) draws a progress bar from that game's duration, passed
 * levels or score. General mode (viewType 2) draws text progress from total play seconds or the
 * watched-video count. Each rule's state picks the start, claim or received button. Start opens
 * the game, plays a reward video or returns to the home screen; claim runs sendClaimRequest, which
 * on success stores the returned gold in HXGameSDK.goldNumber, sets the rule to state 2 and
 * rebinds.
 */
package com.qq.e.o.minigame.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXActivityManager;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameDailyCompleteReq;
import com.qq.e.o.minigame.data.api.GameDailyCompleteResp;
import com.qq.e.o.minigame.data.api.GameDataReportReq;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.e.o.minigame.interfaces.GameRewardVideoCallback;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Rule> rules;
    /**
     * The fields from gameUrl to duration are set only by the single-game constructor, and
     * playSeconds and watchVideoCount only by the general one; each mode reads only the fields its
     * constructor filled.
     */
    public String gameUrl;
    public String gameIcon;
    public int passNumber;
    public double score;
    public int duration;
    public int gameId;
    public int playSeconds;
    public int watchVideoCount;
    public int viewType;//1:单个游戏任务 2:通用任务

    /**
     * General-task constructor: viewType 2, with progress taken from totals passed in by the
     * caller.
     */
    public SubTaskAdapter(Context context, List<Rule> rules, int playSeconds, int watchVideoCount) {
        this.context = context;
        this.rules = rules == null ? new ArrayList<>() : rules;
        this.viewType = 2;
        this.playSeconds = playSeconds;
        this.watchVideoCount = watchVideoCount;
    }

    /**
     * Single-game constructor: viewType 1, with progress taken from this one game's duration,
     * passed levels and score.
     */
    public SubTaskAdapter(Context context, List<Rule> rules, String gameUrl, String gameIcon,
                          int gameId, int passNumber, double score, int duration) {
        this.context = context;
        this.rules = rules == null ? new ArrayList<>() : rules;
        this.viewType = 1;
        this.gameUrl = gameUrl;
        this.gameIcon = gameIcon;
        this.gameId = gameId;
        this.passNumber = passNumber;
        this.score = score;
        this.duration = duration;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in one adapter has the same type, because the choice comes from the
        // adapter-wide viewType and not from the rule at that position.
        return viewType == 1 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder;
        // Type 1 inflates the progress-bar layout; any other type inflates the text-only layout.
        if (1 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_sub_task_1"),
                    parent, false);
            viewHolder = new ProgressSubTaskHolder(context, view);
        } else {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_sub_task_2"),
                    parent, false);
            viewHolder = new SubTaskHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Rule rule = rules.get(position);
        final int ruleId = rule.getRuleId();
        final double reward = rule.getRuleReward();
        String rewardStr = String.format(Locale.getDefault(), "+%s", Utils.formatDouble(reward));
        final int conditionType = rule.getRuleConditionType();
        final int state = rule.getState();
        // The target is truncated to int, so the text and the integer math below use a whole
        // number.
        final int targetNumber = (int) rule.getRuleConditionNumber();

        if (holder instanceof ProgressSubTaskHolder) {
            String condition;
            int progress;
            if (1 == conditionType) {//玩游戏秒
                condition = String.format(Locale.getDefault(), "玩满%d秒即可领取奖励",
                        targetNumber);
                // Seconds target: a duration of 45 against a target of 60 gives 45*100/60 = 75,
                // and any duration above the target is capped at 100.
                if (duration > targetNumber) {
                    progress = 100;
                } else {
                    progress = duration * 100 / targetNumber;
                }
            } else if (3 == conditionType) {//玩游戏分钟
                condition = String.format(Locale.getDefault(), "玩满%d分钟即可领取奖励",
                        targetNumber);
                // Minutes are compared against duration in seconds. A target of 2 means 120
                // seconds, so a duration of 90 gives 90*100/120 = 75.
                if (duration > targetNumber * 60) {
                    progress = 100;
                } else {
                    progress = duration * 100 / (targetNumber * 60);
                }
            } else if (2 == conditionType) {//通关
                condition = String.format(Locale.getDefault(), "玩通%d关即可领取奖励",
                        targetNumber);
                // Integer division floors the result: 3 of 4 levels gives 75, and 2 of 3 gives 66.
                if (passNumber > targetNumber) {
                    progress = 100;
                } else {
                    progress = passNumber * 100 / targetNumber;
                }
            } else {//默认分数
                condition = String.format(Locale.getDefault(), "得%d分即可领取奖励",
                        targetNumber);
                if (score > targetNumber) {
                    progress = 100;
                } else {
                    // Score is a double, so the ratio is taken before scaling: 37.5 of 50 gives
                    // 0.75*100 = 75 after the cast.
                    progress = (int) (score / targetNumber * 100);
                }
            }
            ((ProgressSubTaskHolder) holder).conditionText.setText(condition);
            ((ProgressSubTaskHolder) holder).rewardText.setText(rewardStr);

            ((ProgressSubTaskHolder) holder).startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Start opens the web game page with this adapter's game URL, id and icon, and
                    // an empty string as the fourth argument.
                    HXGameWebActivity.actionStart(context, gameUrl, gameId, "", gameIcon);
                }
            });
            ((ProgressSubTaskHolder) holder).getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The claim goes through the same sendClaimRequest as the general rows,
                    // passing this row's own buttons for the immediate swap.
                    sendClaimRequest(ruleId, reward, ((ProgressSubTaskHolder) holder).getButton,
                            ((ProgressSubTaskHolder) holder).receivedButton);
                }
            });

            // Only state 0 shows the computed progress. Claimable and received rows always show
            // 100%, whatever duration, passNumber or score say.
            if (state == 0) {
                ((ProgressSubTaskHolder) holder).startButton.setVisibility(View.VISIBLE);
                ((ProgressSubTaskHolder) holder).getButton.setVisibility(View.GONE);
                ((ProgressSubTaskHolder) holder).receivedButton.setVisibility(View.GONE);
                ((ProgressSubTaskHolder) holder).progressBar.setProgress(progress);
                ((ProgressSubTaskHolder) holder).progressNumText.setText(
                        String.format(Locale.getDefault(), "%d%%", progress));
            } else if (1 == state) {
                ((ProgressSubTaskHolder) holder).startButton.setVisibility(View.GONE);
                ((ProgressSubTaskHolder) holder).getButton.setVisibility(View.VISIBLE);
                ((ProgressSubTaskHolder) holder).receivedButton.setVisibility(View.GONE);
                ((ProgressSubTaskHolder) holder).progressBar.setProgress(100);
                ((ProgressSubTaskHolder) holder).progressNumText.setText("100%");
            } else {
                ((ProgressSubTaskHolder) holder).startButton.setVisibility(View.GONE);
                ((ProgressSubTaskHolder) holder).getButton.setVisibility(View.GONE);
                ((ProgressSubTaskHolder) holder).receivedButton.setVisibility(View.VISIBLE);
                ((ProgressSubTaskHolder) holder).progressBar.setProgress(100);
                ((ProgressSubTaskHolder) holder).progressNumText.setText("100%");
            }
        } else if (holder instanceof SubTaskHolder) {
            // These defaults leave the name and text empty and the progress at 0 for any condition
            // type other than 1, 3 and 5.
            String taskName = "";
            String progressText = "";
            int curProgress = 0;
            if (1 == conditionType) {
                taskName = String.format(Locale.getDefault(), "玩游戏满%d秒", targetNumber);
                progressText = String.format(Locale.getDefault(), "玩任意游戏满%d秒领奖", targetNumber);
                // Progress is capped at the target: 90 play seconds against a target of 60 shows
                // 60.
                curProgress = Math.min(playSeconds, targetNumber);
            } else if (3 == conditionType) {
                taskName = String.format(Locale.getDefault(), "玩游戏满%d分钟", targetNumber);
                progressText = String.format(Locale.getDefault(), "玩任意游戏满%d分钟领奖", targetNumber);
                // Only whole minutes of playSeconds count, so 150 seconds counts as 2.
                curProgress = Math.min(playSeconds / 60, targetNumber);
            } else if (5 == conditionType) {
                taskName = "观看视频得奖励";
                progressText = String.format(Locale.getDefault(), "观看视频满%d次可领奖", targetNumber);
                curProgress = Math.min(watchVideoCount, targetNumber);
            }

            ((SubTaskHolder) holder).taskName.setText(taskName);
            ((SubTaskHolder) holder).taskCondition.setText(progressText);
            ((SubTaskHolder) holder).taskReward.setText(rewardStr);
            ((SubTaskHolder) holder).taskStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (5 == conditionType) {//观看视频
                        // The context is cast to Activity here, so an adapter that shows a video
                        // task must be built with an Activity context, or this click throws
                        // ClassCastException.
                        HXGameManager.getInstance().loadAndShowRewardAD((Activity) context,
                                new GameRewardVideoCallback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onADShow() {
                                    }

                                    @Override
                                    public void onADClosed() {
                                    }

                                    @Override
                                    public void onReward() {
                                        // Only onReward acts. It reports one watched video with
                                        // game id -1, and neither this adapter's watchVideoCount
                                        // nor its rows are changed here.
                                        GameDataReportReq req = new GameDataReportReq();
                                        req.setTerminalInfo(TInfoUtil.getTInfo(context.getApplicationContext()));
                                        req.setUserId(Utils.getString(context.getApplicationContext(),
                                                "aHhfZ2FtZV91c2VyX2lk"));
                                        req.setGameId(-1);
                                        req.setWatchVideoNumber(1);
                                        HttpUtils.sendGameDataReportReq(req, new HttpUtilsCallback() {
                                            @Override
                                            public void onSuccess(int what, String json) {
                                                BaseResp baseResp =
                                                        JsonUtil.parseObject(json, BaseResp.class);
                                            }

                                            @Override
                                            public void onFailed(int what, Throwable e) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onClicked() {
                                    }

                                    @Override
                                    public void onFailed(int code, AdError error) {
                                    }
                                }, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
                    } else {
                        // Other general tasks send the user back to play. If the home activity is
                        // in the tracked stack, all tracked activities are finished and home is
                        // started fresh; otherwise they are only finished.
                        if (HXActivityManager.getInstance()
                                .containsActivity(HXGameHomeActivity.class)) {
                            HXActivityManager.getInstance().finishAllActivity();
                            HXGameHomeActivity.actionStart(context);
                        } else {
                            HXActivityManager.getInstance().finishAllActivity();
                        }
                    }
                }
            });
            ((SubTaskHolder) holder).taskGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In general mode the claim uses the text layout's get and received views for
                    // the immediate swap.
                    sendClaimRequest(ruleId, reward, ((SubTaskHolder) holder).taskGet,
                            ((SubTaskHolder) holder).taskReceived);
                }
            });

            if (state == 0) {
                ((SubTaskHolder) holder).taskStart.setVisibility(View.VISIBLE);
                ((SubTaskHolder) holder).taskGet.setVisibility(View.GONE);
                ((SubTaskHolder) holder).taskReceived.setVisibility(View.GONE);
                // progressText is reused for the progress line; its earlier value has already been
                // put into taskCondition above.
                progressText = String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", curProgress, targetNumber);
                ((SubTaskHolder) holder).taskProgress.setText(Html.fromHtml(progressText));
            } else if (1 == state) {
                ((SubTaskHolder) holder).taskStart.setVisibility(View.GONE);
                ((SubTaskHolder) holder).taskGet.setVisibility(View.VISIBLE);
                ((SubTaskHolder) holder).taskReceived.setVisibility(View.GONE);
                // Claimable and received rows show target/target no matter what the counters hold.
                progressText = String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", targetNumber, targetNumber);
                ((SubTaskHolder) holder).taskProgress.setText(Html.fromHtml(progressText));
            } else {
                ((SubTaskHolder) holder).taskStart.setVisibility(View.GONE);
                ((SubTaskHolder) holder).taskGet.setVisibility(View.GONE);
                ((SubTaskHolder) holder).taskReceived.setVisibility(View.VISIBLE);
                progressText = String.format(Locale.getDefault(),
                        "进度 <font color=\"#1166FF\">%d</font>/%d", targetNumber, targetNumber);
                ((SubTaskHolder) holder).taskProgress.setText(Html.fromHtml(progressText));
            }
        }
    }

    /**
     * Holder for the single-game layout, which adds a ProgressBar and a percentage label.
     */
    static class ProgressSubTaskHolder extends RecyclerView.ViewHolder {

        public TextView conditionText;
        public TextView rewardText;
        public ProgressBar progressBar;
        public TextView progressNumText;
        public TextView startButton;
        public TextView getButton;
        public TextView receivedButton;

        public ProgressSubTaskHolder(Context context, @NonNull View itemView) {
            super(itemView);
            conditionText = itemView.findViewById(Utils.getIdByName(context, "task_condition"));
            rewardText = itemView.findViewById(Utils.getIdByName(context, "task_reward"));
            // The id name task_progress is a ProgressBar in this layout but a TextView in the
            // general layout, so each holder casts it to its own type.
            progressBar = itemView.findViewById(Utils.getIdByName(context, "task_progress"));
            progressNumText = itemView.findViewById(Utils.getIdByName(context,
                    "task_progress_num"));
            startButton = itemView.findViewById(Utils.getIdByName(context, "task_start"));
            getButton = itemView.findViewById(Utils.getIdByName(context, "task_get"));
            receivedButton = itemView.findViewById(Utils.getIdByName(context,
                    "task_received"));
        }
    }

    /**
     * Holder for the general layout, where progress is a text line instead of a bar.
     */
    static class SubTaskHolder extends RecyclerView.ViewHolder {

        public TextView taskReward;
        public TextView taskName;
        public TextView taskCondition;
        public TextView taskProgress;
        public TextView taskStart;
        public TextView taskGet;
        public TextView taskReceived;

        public SubTaskHolder(Context context, @NonNull View itemView) {
            super(itemView);
            taskName = itemView.findViewById(Utils.getIdByName(context, "task_name"));
            taskReward = itemView.findViewById(Utils.getIdByName(context, "task_reward"));
            taskCondition = itemView.findViewById(Utils.getIdByName(context, "task_condition"));
            taskProgress = itemView.findViewById(Utils.getIdByName(context, "task_progress"));
            taskStart = itemView.findViewById(Utils.getIdByName(context, "task_start"));
            taskGet = itemView.findViewById(Utils.getIdByName(context, "task_get"));
            taskReceived = itemView.findViewById(Utils.getIdByName(context, "task_received"));
        }
    }

    /**
     * Sends the daily-task claim. On success it stores the returned gold count, swaps the buttons,
     * marks the rule received, so a rebind keeps it, and toasts success.
     */
    private void sendClaimRequest(final int ruleId, final double reward,
                                  final TextView getButton, final TextView receivedButton) {
        GameDailyCompleteReq req = new GameDailyCompleteReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id is the value Utils.getString returns for this fixed key, the same key the
        // challenge claim uses.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRuleId(ruleId);
        req.setRewardGold(reward);
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HttpUtils.sendGameDailyCompleteReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int what, String json) {
                GameDailyCompleteResp resp = JsonUtil.parseObject(json,
                        GameDailyCompleteResp.class);
                // Only error code 0 counts as success; any other code toasts the server's message
                // and leaves the row unchanged.
                if (resp.getErrorCode() == 0) {
                    HXGameSDK.goldNumber = resp.getGoldNumber();
                    getButton.setVisibility(View.GONE);
                    receivedButton.setVisibility(View.VISIBLE);
                    // The row may have been recycled for another rule meanwhile; the rebind
                    // shows each row its own rule's state.
                    for (Rule rule : rules) {
                        // Every rule with this id is updated. Because the list is shared with the
                        // caller, TaskAdapter2's claimed count also sees the change the next time
                        // it binds.
                        if (rule.getRuleId() == ruleId) rule.setState(2);
                    }
                    notifyDataSetChanged();
                    // Success is also confirmed with a toast once the rebind has been requested.
                    ToastUtil.show(context, "领取成功");
                } else {
                    ToastUtil.show(context, "领取失败：" + resp.getErrorMessage());
                }
            }

            @Override
            public void onFailed(int what, Throwable e) {
                // A transport failure toasts the exception message and keeps the claim button
                // visible for another try.
                ToastUtil.show(context, "领取失败：" + e.getMessage());
            }
        });
    }

}
