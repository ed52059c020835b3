/*
 * Binds game or app entries to rows: the entity's game name, a caption in the time view, and an
 * icon drawn through Glide with a rounded-corner transform.
 */
package com.jalvinor.bangfu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.HighMakeEntity;
import com.jalvinor.bangfu.view.GlideRoundTransform;

import java.util.List;

public class HighMakeAdapter extends BaseQuickAdapter<HighMakeEntity, BaseViewHolder> {
    public HighMakeAdapter(List<HighMakeEntity> data) {
        super(R.layout.recycler_high_app_game_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HighMakeEntity entity) {
        holder.setText(R.id.tv_game_app_name, entity.getGameName());
        // The caption is a constant string, so every row shows the same text here.
        holder.setText(R.id.tv_game_app_time, "2分钟再赚0.45元");
        // GlideRoundTransform is built with the value 5. The image loaded is the bundled
        // icon_avatar drawable, not a field of the entity, so each row gets the same rounded icon.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(getContext(), 5));
        Glide.with(getContext()).load(R.drawable.icon_avatar)
                .apply(options)
                .into((ImageView) holder.getView(R.id.icon_logo));
    }
}
