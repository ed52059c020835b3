/*
 * Builds the task page as a RecyclerView of tasks, where each row hosts a nested RecyclerView of
 * that task's rules backed by a new SubTaskAdapter. A task of type 1 gets a game header with a
 * circular icon, its name and a count of rules past state 0. Its sub-list runs in single-game mode
 * with the game's URL, icon, id, passed levels, score and duration. Any other type gets only the
 * sub-list, in general mode, fed with the page-wide playSeconds and watchVideoCount.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.qq.e.o.minigame.data.model.Rule;
import com.qq.e.o.minigame.data.model.Task;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TaskAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Task> tasks;
    public int playSeconds;
    public int watchVideoCount;

    public TaskAdapter2(Context context, List<Task> tasks, int playSeconds, int watchVideoCount) {
        this.context = context;
        // A null list becomes an empty one, so the page shows no rows.
        this.tasks = tasks == null ? new ArrayList<>() : tasks;
        this.playSeconds = playSeconds;
        this.watchVideoCount = watchVideoCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each task, so one list can mix game rows and plain sub-lists.
        return tasks.get(position).getType() == 1 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder;
        if (1 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_task_1"),
                    parent, false);
            viewHolder = new TaskViewHolder(context, view);
        } else {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_task_2"),
                    parent, false);
            viewHolder = new SubListHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskGame taskGame = tasks.get(position).getTaskGame();
        List<Rule> rules = taskGame.getRuleList();
        // Counts rules whose state is not 0, which covers both claimable and received: states 0, 1
        // and 2 give 2 of 3.
        int receivedCount = 0;
        for (Rule rule : rules) {
            if (rule.getState() != 0) {
                receivedCount++;
            }
        }
        if (holder instanceof TaskViewHolder) {
            // Glide loads the small icon asynchronously, showing the placeholder first and the
            // error drawable if loading fails; CircleCrop and then FitCenter shape the result.
            Glide.with(context)
                    .load(taskGame.getGameSmallIcon())
                    .placeholder(Utils.getDrawableByName(context, "hxg_icon_place_circle"))
                    .error(Utils.getDrawableByName(context, "hxg_icon_error_circle"))
                    .transform(new CircleCrop(), new FitCenter())
                    .into(((TaskViewHolder) holder).icon);
            ((TaskViewHolder) holder).nameText.setText(taskGame.getGameName());
            String progressStr = String.format(Locale.getDefault(),
                    "任务数（<font color=\"#1166FF\">%d</font>/%d）", receivedCount,
                    rules.size());
            ((TaskViewHolder) holder).progressText.setText(Html.fromHtml(progressStr));
            // A new SubTaskAdapter is made on every bind, so a rebind picks up the latest
            // counters. It shares this task's rule list, so state changes from a claim show up in
            // the count here on the next bind.
            SubTaskAdapter subTaskAdapter = new SubTaskAdapter(context, rules,
                    taskGame.getGameUrl(), taskGame.getGameMiddleIcon(), taskGame.getGameId(),
                    taskGame.getPassNumber(), taskGame.getScore(), taskGame.getDuration());
            ((TaskViewHolder) holder).subList.setAdapter(subTaskAdapter);
        } else if (holder instanceof SubListHolder) {
            // General tasks get no header; their rules are drawn with the totals this adapter was
            // given.
            SubTaskAdapter subTaskAdapter = new SubTaskAdapter(context, rules, playSeconds, watchVideoCount);
            ((SubListHolder) holder).subList.setAdapter(subTaskAdapter);
        }
    }

    /**
     * Holder for a game task: icon, name, claimed count and the nested sub-list.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameText;
        public TextView progressText;
        public RecyclerView subList;

        public TaskViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "iv_small_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            progressText = itemView.findViewById(Utils.getIdByName(context, "tv_progress"));
            subList = itemView.findViewById(Utils.getIdByName(context, "task_sub"));
        }
    }

    /**
     * Holder for a general task, which holds only the nested sub-list.
     */
    static class SubListHolder extends RecyclerView.ViewHolder {

        public RecyclerView subList;

        public SubListHolder(Context context, @NonNull View itemView) {
            super(itemView);
            subList = itemView.findViewById(Utils.getIdByName(context, "task_sub"));
        }
    }

}
