/*
 * Binds talent-reward entries to rows, but only fills the views for entries marked as talent. Such
 * rows show the reward and top limit together, the extra earnings, and an operation label built
 * from the reward type.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.MyRewardResp;
import com.jalvinor.bangfu.utils.AppUtil;

import java.util.List;

public class MyTalentRewardAdapter extends BaseQuickAdapter<MyRewardResp, BaseViewHolder> {
    public MyTalentRewardAdapter(List<MyRewardResp> data) {
        super(R.layout.recycler_talent_reward_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyRewardResp myRewardResp) {
        // Only isTalent == 1 sets any text. For every other entry the views are left untouched and
        // keep whatever text the holder already has.
        if (myRewardResp.getIsTalent()==1) {
            // The formatted reward and the formatted top limit are joined with a comma into one
            // view.
            holder.setText(R.id.tv_money, String.format(getContext().getResources().getString(R.string.invite_reward_num), myRewardResp.getReward())
                    + "," + String.format(getContext().getResources().getString(R.string.invite_reward_limit), myRewardResp.getTopLimit()));
            // The result value is formatted with the same reward format and prefixed with fixed
            // text.
            holder.setText(R.id.tv_reward_money, "多赚" + String.format(getContext().getResources().getString(R.string.invite_reward_num), myRewardResp.getResult()));
            // Same label rule as in MyRewardAdapter: the "first" label is added only when isfirst
            // == 1.
            holder.setText(R.id.tv_operation, (myRewardResp.getIsfirst() == 1 ? getContext().getResources().getString(R.string.invite_reward_first) : "") + AppUtil.getRewardType(myRewardResp.getType()));
        }

    }
}
