/*
 * Shows each Gs entry as an icon-only hxg_item_recent row, loaded from getMiddleIcon(). Tapping a
 * row opens HXGameWebActivity with that entry's getGu(), getGd(), getGjs() and getMiddleIcon().
 * The holder looks up its single image view once by resource name. onBindViewHolder loads the
 * image and sets the listener for each position.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RecentGameAdapter extends RecyclerView.Adapter<RecentGameAdapter.RecentViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public RecentGameAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list is replaced by an empty ArrayList so binding and counting never meet null; a
        // non-null list is kept by reference.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        // Glide shows the corner placeholder during the load and the corner error drawable on
        // failure.
        Glide.with(mContext).load(gameInfo.getMiddleIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                .into(holder.icon);
        // A fresh listener per bind keeps a recycled row tied to the entry it now shows; gameInfo
        // is final for the anonymous class to capture.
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
    public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_recent"), parent, false);
        return new RecentViewHolder(mContext, itemView);
    }

    static class RecentViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;

        public RecentViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
        }
    }
}
