/*
 * Binds home-page rank entries to rows. The avatar falls back to a head image chosen by member id
 * when the load fails. The first three rows get a medal image and later rows get a plain number.
 * Each row also shows the member name and the money after NumberUtil.removeTrim, with a "+" in
 * front.
 */
package com.jalvinor.bangfu.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.CBRankResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.view.CircleImageView;

import java.util.List;

public class HomeCbRankAdapter extends BaseQuickAdapter<CBRankResp, BaseViewHolder> {
    public HomeCbRankAdapter(List<CBRankResp> data) {
        super(R.layout.recycler_rank_parent, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CBRankResp cbRankResp) {
        CircleImageView circleImageView = holder.getView(R.id.iv_icon);
        // The member id is turned into a String by appending "" before being passed to
        // AppUtil.getHeadRes. The resource it returns is shown only if the Glide load fails.
        Glide.with(getContext()).load(cbRankResp.getMemberIcon()).error(AppUtil.getHeadRes(getContext(), cbRankResp.getMemberId() + "")).into(circleImageView);
        // Positions 0–2 show the medal drawables icon_rank_1 to icon_rank_3, looked up by name,
        // and hide the text label. From position 3 onward the medal is hidden and the number is
        // shown.
        if (holder.getAdapterPosition() < 3) {
            holder.setGone(R.id.iv_rank_icon, false);
            holder.setGone(R.id.tv_rank, true);
            holder.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + (holder.getAdapterPosition() + 1), "drawable", AppUtil.getPackageName(getContext())));
        } else {
            holder.setGone(R.id.iv_rank_icon, true);
            holder.setGone(R.id.tv_rank, false);
            // Evaluation runs left to right, so position + 1 is added as an int before the string
            // append: position 3 shows "4", not "31".
            holder.setText(R.id.tv_rank, holder.getAdapterPosition() + 1 + "");
        }
        holder.setText(R.id.tv_rank_name, cbRankResp.getMemberName());
        // Cleared on every bind so a recycled row shows no old profits text.
        holder.setText(R.id.tv_profits, "");
        holder.setText(R.id.tv_today, "+" + NumberUtil.removeTrim(cbRankResp.getMoney()));
    }
}
