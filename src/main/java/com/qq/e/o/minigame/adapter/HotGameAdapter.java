/*
 * Binds Gs entries into hxg_item_sub_1 rows and opens HXGameWebActivity when a row is tapped. Each
 * row shows a getMiddleIcon() image, the getGn() text and a player count in units of ten thousand.
 * The holder resolves its three views once by resource name. onBindViewHolder fills them for each
 * position from mItems.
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

public class HotGameAdapter extends RecyclerView.Adapter<HotGameAdapter.HotGameViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public HotGameAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list becomes an empty ArrayList, so the adapter shows nothing instead of failing;
        // a non-null list is stored by reference.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotGameViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        Glide.with(mContext).load(gameInfo.getMiddleIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                .into(holder.icon);
        holder.nameText.setText(gameInfo.getGn());
        // The count is divided by 10000 before %d formatting, and the suffix 万人在玩 is added. A
        // getGun() of 125000 therefore shows "12万人在玩", and any count below 10000 shows 0. %d
        // accepts only integer types.
        String people = String.format(Locale.getDefault(), "%d万人在玩", gameInfo.getGun() / 10000);
        holder.peopleText.setText(people);
        // The listener is replaced on each bind so a recycled row opens the entry currently bound
        // to it.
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
    public HotGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sub_1"), parent, false);
        return new HotGameViewHolder(mContext, itemView);
    }

    static class HotGameViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public TextView nameText;
        public TextView peopleText;

        public HotGameViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            peopleText = itemView.findViewById(Utils.getIdByName(context, "tv_people"));
        }
    }
}
