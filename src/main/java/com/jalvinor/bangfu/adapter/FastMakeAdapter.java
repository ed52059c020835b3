/*
 * Fills each quick-search row with only the entity's name, using the fast-search item layout.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.FastMakeEntity;

import java.util.List;

public class FastMakeAdapter extends BaseQuickAdapter<FastMakeEntity, BaseViewHolder> {
    public FastMakeAdapter(List<FastMakeEntity> data) {
        super(R.layout.recycler_fast_search_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FastMakeEntity entity) {
        holder.setText(R.id.tv_name, entity.getName());
    }
}
