/*
 * Lists challenge rules in a RecyclerView, one row per Rule, each showing its reward, the number
 * of levels it needs and the shared completedCount against that target. A rule's state picks which
 * of three buttons the row shows: 0 shows start, 1 shows claim, and any other value shows
 * received. Tapping claim posts a challenge-complete request through sendClaimRequest. On success
 * that method writes the returned gold into HXGameSDK.goldNumber, marks the matching rules as
 * state 2 and rebinds the whole list, so the new state survives row recycling.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.api.GameChallengeCompleteReq;
import com.qq.e.o.minigame.data.api.GameChallengeCompleteResp;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RuleAdapter extends RecyclerView.Adapter<RuleAdapter.RuleViewHolder> {

    public Context context;
    public List<Rule> rules;
    /**
     * One progress value is shared by every row; only the target differs. With completedCount 3, a
     * rule needing 5 levels shows 3/5 and one needing 2 shows 3/2.
     */
    public int completedCount;

    public RuleAdapter(Context context, List<Rule> rules, int completedCount) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 and no row is ever bound.
        this.rules = rules == null ? new ArrayList<>() : rules;
        this.completedCount = completedCount;
    }

    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is resolved by its resource name through Utils rather than a generated
        // constant, so a layout named hxg_item_target must exist under that name.
        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_target"), parent, false);
        return new RuleViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RuleViewHolder holder, int position) {
        Rule rule = rules.get(position);
        final int ruleId = rule.getRuleId();
        final double reward = rule.getRuleReward();
        // The condition number is truncated to int for display, so 5.9 shows as 5.
        int conditionNumber = (int) rule.getRuleConditionNumber();
        holder.rewardText.setText(String.format(Locale.getDefault(), "+%s",
                Utils.formatDouble(reward)));
        holder.conditionText.setText(String.format(Locale.getDefault(), "达到%d关",
                conditionNumber));
        // Html.fromHtml turns the font tag into a colored span, so only the completed count is
        // drawn in that color.
        String progress = String.format(Locale.getDefault(),
                "<font color=\"#1166FF\">%d</font>/%d", completedCount,
                conditionNumber);
        holder.progressText.setText(Html.fromHtml(progress));

        // State 0 means not yet reached, 1 means claimable, and anything else is drawn as already
        // received.
        int state = rule.getState();
        if (state == 0) {
            holder.startButton.setVisibility(View.VISIBLE);
            holder.getButton.setVisibility(View.GONE);
            holder.receivedButton.setVisibility(View.GONE);
        } else if (1 == state) {
            holder.startButton.setVisibility(View.GONE);
            holder.getButton.setVisibility(View.VISIBLE);
            holder.receivedButton.setVisibility(View.GONE);
        } else {
            holder.startButton.setVisibility(View.GONE);
            holder.getButton.setVisibility(View.GONE);
            holder.receivedButton.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so a recycled row claims the rule it now shows;
        // ruleId and reward are the values captured at this bind.
        holder.getButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendClaimRequest(ruleId, reward, holder.getButton, holder.receivedButton);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    /**
     * Caches the row's child views, found by id name, so binding does not search the view tree
     * each time.
     */
    static class RuleViewHolder extends RecyclerView.ViewHolder {

        public TextView rewardText;
        public TextView conditionText;
        public TextView progressText;
        public TextView startButton;
        public TextView getButton;
        public TextView receivedButton;

        public RuleViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            TextView nameText = itemView.findViewById(Utils.getIdByName(context, "target_name"));
            rewardText = itemView.findViewById(Utils.getIdByName(context, "target_reward"));
            conditionText = itemView.findViewById(Utils.getIdByName(context, "target_condition"));
            progressText = itemView.findViewById(Utils.getIdByName(context, "target_progress"));
            startButton = itemView.findViewById(Utils.getIdByName(context, "target_start"));
            getButton = itemView.findViewById(Utils.getIdByName(context, "target_get"));
            receivedButton = itemView.findViewById(Utils.getIdByName(context, "target_received"));
        }
    }

    /**
     * Sends the challenge-complete claim. On success it updates the global gold count, swaps
     * claim for received on the row's buttons and marks the rule received, so a rebind keeps it.
     */
    private void sendClaimRequest(final int ruleId, final double reward,
                                  final TextView getButton, final TextView receivedButton) {
        GameChallengeCompleteReq req = new GameChallengeCompleteReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id is the value Utils.getString returns for this fixed key; mediaUserId and
        // extra are read from HXGameSDK statics at send time.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRuleId(ruleId);
        req.setRewardGold(reward);
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HttpUtils.sendGameChallengeCompleteReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int what, String json) {
                GameChallengeCompleteResp resp = JsonUtil.parseObject(json,
                        GameChallengeCompleteResp.class);
                // Only error code 0 counts as success. Any other code toasts the server's message
                // and leaves the row and the rule unchanged.
                if (resp.getErrorCode() == 0) {
                    HXGameSDK.goldNumber = resp.getGoldNumber();
                    // Swapping the captured buttons gives immediate feedback before the full
                    // rebind below.
                    getButton.setVisibility(View.GONE);
                    receivedButton.setVisibility(View.VISIBLE);
                    // The row may have been recycled for another rule meanwhile; the rebind
                    // shows each row its own rule's state.
                    for (Rule rule : rules) {
                        // Every rule with this id is updated, so duplicate entries all turn to
                        // received.
                        if (rule.getRuleId() == ruleId) rule.setState(2);
                    }
                    notifyDataSetChanged();
                } else {
                    ToastUtil.show(context, "领取失败：" + resp.getErrorMessage());
                }
            }

            @Override
            public void onFailed(int what, Throwable e) {
                // A transport failure toasts the exception message; the claim button stays
                // visible, so the user can tap again.
                ToastUtil.show(context, "领取失败：" + e.getMessage());
            }
        });
    }

}
