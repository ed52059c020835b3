package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.utils.Utils;

/**
 * Draws a fixed row of eight sign-in markers. The first signedCount markers get the signed
 * drawable and the rest get the unsigned one.
 */
public class SignStateAdapter extends RecyclerView.Adapter<SignStateAdapter.SignStateViewHolder> {
    public Context mContext;
    /**
     * Read on every bind, so changing it after construction shows up only once the adapter is
     * notified.
     */
    public int signedCount;

    public SignStateAdapter(Context context, int signedCount) {
        mContext = context;
        this.signedCount = signedCount;
    }

    @Override
    public void onBindViewHolder(@NonNull SignStateViewHolder holder, int position) {
        // With signedCount 3, positions 0 to 2 show hxg_icon_signed_small and positions 3 to 7
        // show hxg_icon_unsigned_small. A value of 0 or less marks none, and 8 or more marks all.
        if (position < signedCount) {
            holder.icon.setImageResource(Utils.getDrawableByName(mContext, "hxg_icon_signed_small"));
        } else {
            holder.icon.setImageResource(Utils.getDrawableByName(mContext, "hxg_icon_unsigned_small"));
        }
    }

    @NonNull
    @Override
    public SignStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_signed"), parent, false);
        return new SignStateViewHolder(mContext, itemView);
    }

    @Override
    public int getItemCount() {
        // The cell count does not depend on signedCount; it is always eight.
        return 8;
    }

    public static class SignStateViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public SignStateViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "item_img"));
        }
    }
}
