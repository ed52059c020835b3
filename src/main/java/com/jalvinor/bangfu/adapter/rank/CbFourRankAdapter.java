/*
 * Binds a flat list of CBRankResp rows into a RecyclerView through BaseQuickAdapter, one
 * recycler_cb_rank_parent layout per row. For each row, convert loads the avatar with Glide,
 * falling back to the resource from AppUtil.getHeadRes keyed by member id. It then picks either a
 * rank icon or a rank number and fills in the money fields. Position 0 is drawn as the current
 * user, with a light purple background and a "(我)" prefix on the name; every other position gets a
 * white background.
 */
package com.jalvinor.bangfu.adapter.rank;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.CBRankResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.view.CircleImageView;

import java.util.List;

public class CbFourRankAdapter extends BaseQuickAdapter<CBRankResp, BaseViewHolder> {

    public CbFourRankAdapter(List<CBRankResp> data) {
        super(R.layout.recycler_cb_rank_parent, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CBRankResp resp) {
        CircleImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(resp.getMemberIcon())
                .error(AppUtil.getHeadRes(getContext(), resp.getMemberId() + ""))
                .into(imageView);

        // the first row is the current user
        int row = helper.getAdapterPosition();
        // Every branch sets the background because RecyclerView reuses holders. Without the white
        // in the else branches, a view last bound at position 0 would keep its purple when rebound
        // lower in the list.
        if (row == 0) {
            helper.setBackgroundColor(R.id.layout_item, ContextCompat.getColor(getContext(), R.color.light_purple));
            // Ranks below 4 show a drawable looked up by name, so rank 2 resolves "icon_rank_2" in
            // the app package, while rank 7 hides the icon and shows the text "7". Each branch
            // sets both visibilities, since a reused holder may still be in the other state.
            if (resp.getRowRank() < 4) {
                helper.setGone(R.id.iv_rank_icon, false);
                helper.setGone(R.id.tv_rank, true);
                helper.setImageResource(R.id.iv_rank_icon, getContext().getResources()
                        .getIdentifier("icon_rank_" + resp.getRowRank(), "drawable", AppUtil.getPackageName(getContext())));
            } else {
                helper.setGone(R.id.iv_rank_icon, true);
                helper.setGone(R.id.tv_rank, false);
                helper.setText(R.id.tv_rank, resp.getRowRank() + "");
            }
        } else {
            if (resp.getRowRank() < 4) {
                helper.setGone(R.id.iv_rank_icon, false);
                helper.setGone(R.id.tv_rank, true);
                helper.setImageResource(R.id.iv_rank_icon, getContext().getResources()
                        .getIdentifier("icon_rank_" + resp.getRowRank(), "drawable", AppUtil.getPackageName(getContext())));
                helper.setBackgroundColor(R.id.layout_item, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                helper.setGone(R.id.iv_rank_icon, true);
                helper.setGone(R.id.tv_rank, false);
                helper.setText(R.id.tv_rank, resp.getRowRank() + "");
                helper.setBackgroundColor(R.id.layout_item, ContextCompat.getColor(getContext(), R.color.white));
            }

        }
        helper.setText(R.id.tv_money, NumberUtil.removeTrim(resp.getMoney()));
        // Reads the adapter position again instead of row, so the "(我)" prefix follows the same
        // position-0 rule as the background.
        helper.setText(R.id.tv_rank_name, helper.getAdapterPosition() == 0 ? "(我)" + resp.getMemberName() : resp.getMemberName());
        helper.setText(R.id.tv_today, NumberUtil.removeTrim(resp.getRewardMoney()));
    }
}
