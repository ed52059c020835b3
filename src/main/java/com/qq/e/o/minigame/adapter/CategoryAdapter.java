/*
 * Binds a list of Gs entries into rows of the hxg_item_sub_2_2 layout and opens HXGameWebActivity
 * when a row is tapped. Each row shows an icon, a two-digit rank, the getGn() text, the getGt()
 * label and a description. onCreateViewHolder inflates the row, and the holder looks up its views
 * once by resource name. onBindViewHolder then fills those views for each position from mItems.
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

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public CategoryAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount and onBindViewHolder never see
        // null. A non-null list is stored by reference, so the caller's later edits appear only
        // after a notify call on this adapter.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        // Glide shows the corner placeholder while the getMiddleIcon() image loads, and the corner
        // error drawable if the load fails; both are resolved from resource names at bind time.
        Glide.with(mContext).load(gameInfo.getMiddleIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                .into(holder.icon);
        // Numbering starts at 04: %02d pads to two digits, so position 0 gives "04", position 5
        // gives "09" and position 6 gives "10".
        holder.indexText.setText(String.format(Locale.getDefault(), "%02d", position + 4));
        holder.nameText.setText(gameInfo.getGn());
        // The getGt() value gets the suffix 类, so a value of X reads "X类".
        holder.typeText.setText(String.format(Locale.getDefault(), "%s类", gameInfo.getGt()));
        holder.descText.setText(gameInfo.getDescription());
        // A new listener is set on every bind, so a recycled row opens the entry it now shows
        // rather than its earlier one. gameInfo is final so the anonymous class can capture it.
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
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sub_2_2"), parent, false);
        return new CategoryViewHolder(mContext, itemView);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public TextView indexText;
        public TextView nameText;
        public TextView typeText;
        public TextView descText;

        public CategoryViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            indexText = itemView.findViewById(Utils.getIdByName(context, "tv_index"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            typeText = itemView.findViewById(Utils.getIdByName(context, "tv_type"));
            descText = itemView.findViewById(Utils.getIdByName(context, "tv_desc"));
            TextView tryText = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
        }
    }
}
