/*
 * Binds ranking-reward entries to rank rows. Each row gets an avatar loaded with Glide, falling
 * back to the default avatar drawable if the load fails. The first three rows get a medal image
 * and later rows get a "TOP n" label. The row also shows the name and the reward amount, formatted
 * through a string resource.
 */
package com.jalvinor.bangfu.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.CBSortResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.view.CircleImageView;

import java.util.List;

public class CbSortAdapter extends BaseQuickAdapter<CBSortResp.PaihangjiangliBean, BaseViewHolder> {
    public CbSortAdapter(List<CBSortResp.PaihangjiangliBean> data) {
        super(R.layout.recycler_rank_parent, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CBSortResp.PaihangjiangliBean bean) {
        CircleImageView circleImageView = holder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(bean.getMemberIcon()).error(R.drawable.icon_avatar).into(circleImageView);
        // Adapter positions start at 0, so positions 0–2 use drawables found by name at runtime
        // (icon_rank_1 to icon_rank_3), and position 5 shows "TOP6". Both branches set the
        // visibility of both views because holders are recycled between rows.
        if (holder.getAdapterPosition() < 3) {
            holder.setGone(R.id.iv_rank_icon, false);
            holder.setGone(R.id.tv_rank, true);
            // getIdentifier returns 0 when no drawable with the built name exists in this package.
            holder.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + (holder.getAdapterPosition() + 1), "drawable", AppUtil.getPackageName(getContext())));
        } else {
            holder.setGone(R.id.iv_rank_icon, true);
            holder.setGone(R.id.tv_rank, false);
            holder.setText(R.id.tv_rank, "TOP" + (holder.getAdapterPosition() + 1));
        }
        holder.setText(R.id.tv_rank_name, bean.getName());
        // The profits cell is always cleared so that a recycled row never keeps text from an
        // earlier binding.
        holder.setText(R.id.tv_profits, "");
        // The money is placed into the invite_reward_num format, and "+" is put in front of the
        // result.
        holder.setText(R.id.tv_today, "+"+String.format(getContext().getResources().getString(R.string.invite_reward_num), bean.getMoney()));
    }
}
