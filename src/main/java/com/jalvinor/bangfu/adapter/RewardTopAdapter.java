/*
 * Binds top talent-visit entries to rank rows. The first three positions get a medal drawable
 * found by name, and later ones get a number. Each row also shows the member name, the visit count
 * and the visit income with a plus sign.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.VisitInfoResp;
import com.jalvinor.bangfu.utils.AppUtil;

import java.util.List;

public class RewardTopAdapter extends BaseQuickAdapter<VisitInfoResp.TalentVisitListBean, BaseViewHolder> {
    public RewardTopAdapter(List<VisitInfoResp.TalentVisitListBean> data) {
        super(R.layout.recycler_top_reward_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, VisitInfoResp.TalentVisitListBean bean) {
        // Positions start at 0, so positions 0–2 load icon_rank_1 to icon_rank_3 and hide the
        // label. Position 7 hides the medal and shows "8". Both views are set in each branch so
        // recycled holders are correct.
        if (holder.getAdapterPosition() < 3) {
            holder.setGone(R.id.iv_rank_icon, false);
            holder.setGone(R.id.tv_rank, true);
            holder.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + (holder.getAdapterPosition() + 1), "drawable", AppUtil.getPackageName(getContext())));
        } else {
            holder.setGone(R.id.iv_rank_icon, true);
            holder.setGone(R.id.tv_rank, false);
            // The parentheses and the appended "" make this a String: position 3 becomes 4 and
            // then "4".
            holder.setText(R.id.tv_rank, (holder.getAdapterPosition() + 1) + "");
        }
        holder.setText(R.id.tv_rank_name, bean.getMemberName());
        // Appending "" turns the visit count into a String before it is passed to setText.
        holder.setText(R.id.tv_profits, bean.getVisitCount() + "");
        holder.setText(R.id.tv_today, "+" + bean.getVisitIncome());
    }
}
