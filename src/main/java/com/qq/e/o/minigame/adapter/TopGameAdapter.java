/*
 * Binds Gs entries into hxg_item_sub_2_1 rows and opens HXGameWebActivity on tap. Each row shows a
 * getBigIcon() image, a rank label with a corner badge, the getGn() text and a player count in
 * units of ten thousand. onCreateViewHolder inflates the row, and the holder resolves its views
 * once by name. onBindViewHolder fills them for each position from mItems.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import java.util.Locale;

public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.TopGameViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public TopGameAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount returns 0 instead of failing; a
        // non-null list is stored by reference.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopGameViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        Glide.with(mContext).load(gameInfo.getBigIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                .into(holder.icon);

        // Rank text and badge are set only for positions 0, 1 and 2, which get "01" with
        // hxg_icon_corner_1, "02" with hxg_icon_corner_2 and "03" with hxg_icon_corner_3. There is
        // no branch for a fourth or later position.
        if (position == 0) {
            holder.indexText.setText("01");
            holder.cornerView.setImageResource(Utils.getDrawableByName(mContext, "hxg_icon_corner_1"));
        } else if (1 == position) {
            holder.indexText.setText("02");
            holder.cornerView.setImageResource(Utils.getDrawableByName(mContext, "hxg_icon_corner_2"));
        } else if (2 == position) {
            holder.indexText.setText("03");
            holder.cornerView.setImageResource(Utils.getDrawableByName(mContext, "hxg_icon_corner_3"));
        }
        holder.nameText.setText(gameInfo.getGn());
        // The count is divided by 10000 before %d formatting, so a getGun() of 3456789 shows
        // "345万人在玩", and anything under 10000 shows 0.
        String people = String.format(Locale.getDefault(), "%d万人在玩", gameInfo.getGun() / 10000);
        holder.peopleText.setText(people);
        // The tap passes getMiddleIcon() to actionStart even though the row shows getBigIcon();
        // the listener is set anew on each bind.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HXGameWebActivity.actionStart(mContext, gameInfo.getGu(),
                                gameInfo.getGd(), gameInfo.getGjs(), gameInfo.getMiddleIcon());
                    }
                }
        );
    }

    @NonNull
    @Override
    public TopGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent for layout params but not attached; RecyclerView
        // attaches it.
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sub_2_1"), parent, false);
        return new TopGameViewHolder(mContext, itemView);
    }

    static class TopGameViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public ImageView cornerView;
        public TextView indexText;
        public TextView nameText;
        public TextView peopleText;

        public TopGameViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            cornerView = itemView.findViewById(Utils.getIdByName(context, "iv_corner"));
            indexText = itemView.findViewById(Utils.getIdByName(context, "tv_index"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            peopleText = itemView.findViewById(Utils.getIdByName(context, "tv_people"));
            TextView tryText = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
        }
    }
}
