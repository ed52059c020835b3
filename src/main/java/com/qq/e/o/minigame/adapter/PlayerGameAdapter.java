/*
 * Binds Gs entries into hxg_item_sub_5 rows and opens HXGameWebActivity on tap. Each row shows a
 * getBigIcon() image, the getGn() text and the unscaled getGun() count. onCreateViewHolder
 * inflates the row, and the holder looks up its views once. onBindViewHolder fills them from
 * mItems.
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
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlayerGameAdapter extends RecyclerView.Adapter<PlayerGameAdapter.PlayerGameViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public PlayerGameAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount returns 0; a non-null list is
        // stored by reference.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerGameViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        // This list loads getBigIcon() into the rounded image view, with the corner placeholder
        // and error drawables.
        Glide.with(mContext).load(gameInfo.getBigIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                .into(holder.icon);
        holder.nameText.setText(gameInfo.getGn());
        // Unlike the hot and top lists, the count is not scaled, so a getGun() of 125000 shows
        // "125000人在玩".
        String people = String.format(Locale.getDefault(), "%d人在玩", gameInfo.getGun());
        holder.peopleText.setText(people);
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap passes getMiddleIcon() even though the row displays
                        // getBigIcon().
                        HXGameWebActivity.actionStart(mContext, gameInfo.getGu(),
                                gameInfo.getGd(), gameInfo.getGjs(), gameInfo.getMiddleIcon());
                    }
                }
        );
    }

    @NonNull
    @Override
    public PlayerGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sub_5"), parent, false);
        return new PlayerGameViewHolder(mContext, itemView);
    }

    static class PlayerGameViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public TextView nameText;
        public TextView peopleText;

        public PlayerGameViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            peopleText = itemView.findViewById(Utils.getIdByName(context, "tv_people"));
        }
    }
}
