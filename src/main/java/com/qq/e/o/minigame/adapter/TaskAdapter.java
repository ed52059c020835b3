/*
 * Lists challenge games in a RecyclerView using the hxg_item_challenge layout, each row with a
 * Glide-loaded icon, the game name and its task reward. Binding reads the TaskGame at the
 * position, and tapping the row opens GameDetailsActivity for that task.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.o.m.search.GameDetailsActivity;
import com.qq.e.o.minigame.data.model.TaskGame;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    public Context context;
    public List<TaskGame> tasks;


    public TaskAdapter(Context context, List<TaskGame> tasks) {

        this.context = context;

        // Null input becomes an empty list, so the adapter shows zero rows.
        if (tasks == null) {

            tasks = new ArrayList<>();
        }

        this.tasks = tasks;
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder  {

        public HXRoundImageView icon;
        public TextView name;
        public TextView coin;

        public TaskViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            name = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            coin = itemView.findViewById(Utils.getIdByName(context, "tv_coin"));
        }
    }

    @Override
    public int getItemCount() {

        return tasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {

        TaskGame task = tasks.get(position);

        // Loads getGameBigIcon into the round icon, with hxg_icon_place_corner while loading and
        // hxg_icon_error_corner on failure.
        Glide.with(context)
                .load(task.getGameBigIcon())
                .placeholder(Utils.getDrawableByName(context, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(context, "hxg_icon_error_corner"))
                .into(holder.icon);

        holder.name.setText(task.getGameName());
        // The reward count is turned into a Double so it goes through the same Utils.formatDouble
        // formatting used for coin amounts in CoinRecordAdapter.
        holder.coin.setText(Utils.formatDouble(Double.valueOf(task.getTaskRewardCount())));

        // Replaced on every bind so the click opens details for the task now at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                GameDetailsActivity.launch(context, task);
            }
        });
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_challenge"), parent, false);

        return new TaskViewHolder(context, view);
    }
}
