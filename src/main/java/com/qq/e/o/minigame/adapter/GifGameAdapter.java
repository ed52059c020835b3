/*
 * Binds Gs entries into hxg_item_sub_3 rows that pair a large, possibly animated image from
 * getGifIcon() with a small circular getSmallIcon() image, the getGn() text and a description.
 * onCreateViewHolder inflates the row, and the holder finds its views once by resource name.
 * onBindViewHolder chooses the Glide request for each item and sets a click listener that opens
 * HXGameWebActivity.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GifGameAdapter extends RecyclerView.Adapter<GifGameAdapter.GifGameViewHolder> {
    public Context mContext;
    public List<Gs> mItems;

    public GifGameAdapter(Context context, List<Gs> items) {
        mContext = context;
        // A null list is replaced by an empty ArrayList, so the item count is 0 rather than a
        // crash; a non-null list is kept by reference.
        mItems = items == null ? new ArrayList<Gs>() : items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GifGameViewHolder holder, int position) {
        final Gs gameInfo = mItems.get(position);
        // Only URLs ending exactly in lowercase ".gif" go through asGif, which makes Glide decode
        // an animated GIF drawable. A URL such as "a.GIF" or "a.gif?x=1" takes the plain load path
        // instead. getGifIcon() must not be null, since endsWith is called on it directly.
        if (gameInfo.getGifIcon().endsWith(".gif")) {
            Glide.with(mContext).asGif().load(gameInfo.getGifIcon())
                    .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                    .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                    .into(holder.icon);
        } else {
            Glide.with(mContext).load(gameInfo.getGifIcon())
                    .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_corner"))
                    .error(Utils.getDrawableByName(mContext, "hxg_icon_error_corner"))
                    .into(holder.icon);
        }
        // The small icon uses the circle placeholder and error drawables. Glide applies CircleCrop
        // and then FitCenter, in the order they are listed.
        Glide.with(mContext).load(gameInfo.getSmallIcon())
                .placeholder(Utils.getDrawableByName(mContext, "hxg_icon_place_circle"))
                .error(Utils.getDrawableByName(mContext, "hxg_icon_error_circle"))
                .transform(new CircleCrop(), new FitCenter())
                .into(holder.smallIcon);
        holder.nameText.setText(gameInfo.getGn());
        holder.descText.setText(gameInfo.getDescription());
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap passes getMiddleIcon() as the last argument to actionStart, not
                        // the getGifIcon() image the row displays.
                        HXGameWebActivity.actionStart(mContext, gameInfo.getGu(),
                                gameInfo.getGd(), gameInfo.getGjs(), gameInfo.getMiddleIcon());
                    }
                }
        );
    }

    @NonNull
    @Override
    public GifGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent; RecyclerView adds it when the holder is
        // used.
        View itemView = LayoutInflater.from(mContext)
                .inflate(Utils.getLayoutByName(mContext, "hxg_item_sub_3"), parent, false);
        return new GifGameViewHolder(mContext, itemView);
    }

    static class GifGameViewHolder extends RecyclerView.ViewHolder {

        public HXRoundImageView icon;
        public ImageView smallIcon;
        public TextView nameText;
        public TextView descText;

        public GifGameViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            smallIcon = itemView.findViewById(Utils.getIdByName(context, "iv_small_icon"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            descText = itemView.findViewById(Utils.getIdByName(context, "tv_desc"));
            TextView tryText = itemView.findViewById(Utils.getIdByName(context, "tv_try"));
        }
    }
}
