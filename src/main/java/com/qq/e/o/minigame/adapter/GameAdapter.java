/*
 * Shows a list of games as tappable rows built from the hxg_item_exit layout, each with a
 * Glide-loaded icon, a name and a corner badge. Binding reads the Gs item at the position. A tap
 * starts HXGameWebActivity with that game's Gu, Gd, Gjs and middle icon values.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {

    public Context context;

    public List<Gs> games;

    public GameAdapter(Context context, List<Gs> games) {

        this.context = context;
        // Null input becomes an empty list; a given list is held by reference.
        if (games == null) {

            games = new ArrayList<>();
        }

        this.games = games;
    }

    static class GameViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public FrameLayout cornerLayout;
        public TextView name;


        public GameViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            cornerLayout = itemView.findViewById(Utils.getIdByName(context, "fl_corner"));
            name = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            TextView go = itemView.findViewById(Utils.getIdByName(context, "tv_go"));
        }
    }

    @Override
    public int getItemCount() {

        return games.size();
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_exit"), parent, false);

        return new GameViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {

        Gs game = games.get(position);

        // Loads getBigIcon as a bitmap into the round image view. It shows hxg_icon_place_corner
        // while loading and hxg_icon_error_corner if the load fails.
        Glide.with(context)
                .asBitmap()
                .load(game.getBigIcon())
                .placeholder(Utils.getDrawableByName(context, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(context, "hxg_icon_error_corner"))
                .into(holder.icon);

        holder.name.setText(game.getGn());

        // Only the first row shows the corner layout. The else branch hides it again because a
        // holder that once showed row 0 can be reused for another row.
        if (position == 0) {

            holder.cornerLayout.setVisibility(View.VISIBLE);
        } else {

            holder.cornerLayout.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so it captures the game for the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                HXGameWebActivity.actionStart(context, game.getGu(), game.getGd(), game.getGjs(), game.getMiddleIcon());
            }
        });
    }
}
