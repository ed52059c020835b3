/*
 * Binds Gs entries into hxg_item_sub_4 rows and opens HXGameWebActivity on tap. Each row shows a
 * getMiddleIcon() image, the getGn() text, the getGt() label and a description. The holder
 * resolves its views once by resource name, and onBindViewHolder fills them for each position from
 * mItems. The rows carry the same fields as CategoryAdapter's rows, except the rank number.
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

public class TypeGameAdapter extends RecyclerView.Adapter<TypeGameAdapter.TypeGameViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public TypeGameAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list is replaced by an empty ArrayList, so the list simply shows no rows; a
        // non-null list is kept by reference.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TypeGameViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        // Glide shows the corner placeholder while loading and the corner error drawable if the
        // load fails.
        Glide.with(mContext).load(gameInfo.getMiddleIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                .into(holder.icon);
        holder.nameText.setText(gameInfo.getGn());
        // The getGt() value gets the suffix 类, so a value of X reads "X类".
        holder.typeText.setText(String.format(Locale.getDefault(), "%s类", gameInfo.getGt()));
        holder.descText.setText(gameInfo.getDescription());
        // A new listener is set on every bind so a recycled row opens the entry it currently
        // shows, passing getGu(), getGd(), getGjs() and getMiddleIcon().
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
    public TypeGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sub_4"), parent, false);
        return new TypeGameViewHolder(mContext, itemView);
    }

    static class TypeGameViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public TextView nameText;
        public TextView typeText;
        public TextView descText;

        public TypeGameViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            typeText = itemView.findViewById(Utils.getIdByName(context, "tv_type"));
            descText = itemView.findViewById(Utils.getIdByName(context, "tv_desc"));
            TextView tryText = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
        }
    }
}
