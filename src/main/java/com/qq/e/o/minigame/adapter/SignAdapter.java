/*
 * Shows one hxg_item_sign cell per Sign entry. Depending on getState(), a cell shows either an
 * unsigned label with its reward or a signed label. The holder finds both labels once, and
 * onBindViewHolder decides which one is visible at each position.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.data.model.Sign;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    public Context mContext;
    public List<Sign> mItems;

    public SignAdapter(Context context, List<Sign> items) {
        mContext = context;
        // A null list becomes an empty ArrayList, so no cells are shown; a non-null list is stored
        // by reference.
        mItems = items == null ? new ArrayList<Sign>() : items;
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        Sign sign = mItems.get(position);
        // Only state 0 counts as unsigned; any other value shows the signed label. Both
        // visibilities are set in each branch because a recycled cell may arrive from the other
        // state.
        if (sign.getState() == 0) { // 没签到
            holder.unsignedText.setVisibility(View.VISIBLE);
            holder.signedText.setVisibility(View.GONE);
            // The reward passes through Double.valueOf and then Utils.formatDouble, and the result
            // gets a leading plus sign.
            holder.unsignedText.setText(String.format(Locale.getDefault(), "+%s", Utils.formatDouble(Double.valueOf(sign.getSignReward()))));
        } else { // 已签到
            holder.unsignedText.setVisibility(View.GONE);
            holder.signedText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sign"), parent, false);
        return new SignViewHolder(mContext, itemView);
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {

        public TextView unsignedText;
        public TextView signedText;

        public SignViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            unsignedText = itemView.findViewById(Utils.getIdByName(context, "item_unsigned"));
            signedText = itemView.findViewById(Utils.getIdByName(context, "item_signed"));
        }
    }
}
