/*
 * Shows a read-only list of winning entries, one row per entry with prize name, user info and
 * time, and no click handling.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.data.model.Winning;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WinningAdapter extends RecyclerView.Adapter<WinningAdapter.WinningViewHolder> {

    public Context context;
    public List<Winning> winnings;

    public WinningAdapter(@NonNull Context context, List<Winning> winnings) {
        this.context = context;
        // A null list becomes an empty one, so the list shows no rows.
        this.winnings = winnings == null ? new ArrayList<>() : winnings;
    }

    @NonNull
    @Override
    public WinningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Layout and view ids are resolved by name through Utils at run time, as in the other
        // adapters here.
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_lucky_list"), parent, false);
        return new WinningViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinningViewHolder holder, int position) {
        Winning winning = winnings.get(position);
        // Each bind overwrites all three fields, so recycled rows keep nothing from their previous
        // entry.
        holder.prizeName.setText(winning.getPrizeName());
        holder.userInfo.setText(winning.getUserInfo());
        holder.createTime.setText(winning.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return this.winnings.size();
    }

    /**
     * Holds the three text views; the prize name and time use the ids tv_name and tv_date.
     */
    static class WinningViewHolder extends RecyclerView.ViewHolder {

        public TextView prizeName, userInfo, createTime;

        public WinningViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            prizeName = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            userInfo = itemView.findViewById(Utils.getIdByName(context, "tv_user_info"));
            createTime = itemView.findViewById(Utils.getIdByName(context, "tv_date"));
        }
    }
}
