/*
 * Draws the top-level rows of the money ranking tree, one per MoneyRankResp, and expands or
 * collapses a row's children when it is tapped. convert loads the avatar with Glide, falling back
 * to AppUtil.getHeadRes keyed by user id. It then shows a rank drawable or a rank number, followed
 * by the profit and today amounts.
 */
package com.jalvinor.bangfu.adapter.rank;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.MoneyRankResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.view.CircleImageView;

public class RankRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_rank_parent;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Toggles the tapped node, and the node adapter inserts or removes that node's child rows
        // in the flat list.
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BaseNode data) {
        MoneyRankResp itemData = (MoneyRankResp) data;
        CircleImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(itemData.getMemberIcon())
                .error(AppUtil.getHeadRes(getContext(), itemData.getUserId() + ""))
                .into(imageView);

        // The icon-or-number choice uses the adapter position, while the drawable name uses
        // rankRow. For example, position 1 with rankRow 2 loads "icon_rank_2". Expanded children
        // also take positions, so a root row can sit at a position that differs from its rank.
        if (helper.getAdapterPosition() < 3) {
            helper.setGone(R.id.iv_rank_icon, false);
            helper.setGone(R.id.tv_rank, true);
            helper.setImageResource(R.id.iv_rank_icon, getContext().getResources()
                    .getIdentifier("icon_rank_" + itemData.getRankRow(), "drawable", AppUtil.getPackageName(getContext())));
        } else {
            helper.setGone(R.id.iv_rank_icon, true);
            helper.setGone(R.id.tv_rank, false);
            helper.setText(R.id.tv_rank, itemData.getRankRow() + "");
        }

        helper.setText(R.id.tv_rank_name, itemData.getMemberName());
        helper.setText(R.id.tv_profits, "+" + itemData.getProfitsMoney());
        helper.setText(R.id.tv_today, "+" + NumberUtil.removeTrim(itemData.getTodayMoney()));
    }
}
