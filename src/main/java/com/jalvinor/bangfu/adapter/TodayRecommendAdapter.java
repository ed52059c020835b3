/*
 * Binds each today-recommend response to a row of recycler_playing_item, and the row shows only
 * the item's money value inside a fixed label.
 */
package com.jalvinor.bangfu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.TodayRecommendResp;

import java.util.List;

public class TodayRecommendAdapter extends BaseQuickAdapter<TodayRecommendResp, BaseViewHolder> {
    public TodayRecommendAdapter(@Nullable List<TodayRecommendResp> data) {
        super(R.layout.recycler_playing_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TodayRecommendResp item) {
        // The money value sits between a fixed prefix and suffix, so a money of 5 displays as
        // 人均5元+.
        helper.setText(R.id.tv_total_make_money, "人均" + item.getMoney() + "元+");
    }
}
