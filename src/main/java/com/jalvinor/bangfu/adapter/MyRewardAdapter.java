/*
 * Binds invite-reward rules to rows. Each row shows the reward amount and top limit, each
 * formatted through its own string resource, plus a type label.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.MyRewardResp;
import com.jalvinor.bangfu.utils.AppUtil;

import java.util.List;

public class MyRewardAdapter extends BaseQuickAdapter<MyRewardResp, BaseViewHolder> {
    public MyRewardAdapter(List<MyRewardResp> data) {
        super(R.layout.recycler_reward_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyRewardResp myRewardResp) {
        // The reward goes into invite_reward_num, and the top limit goes into invite_reward_limit
        // on the next line.
        holder.setText(R.id.tv_money, String.format(getContext().getResources().getString(R.string.invite_reward_num), myRewardResp.getReward()));
        holder.setText(R.id.tv_limit, String.format(getContext().getResources().getString(R.string.invite_reward_limit), myRewardResp.getTopLimit()));
        // When isfirst equals 1, the "first" label resource is put before the type name from
        // AppUtil.getRewardType. Any other value adds an empty string, so only the type name
        // shows.
        holder.setText(R.id.tv_reward_type, (myRewardResp.getIsfirst()==1?getContext().getResources().getString(R.string.invite_reward_first):"")+ AppUtil.getRewardType(myRewardResp.getType()));
    }
}
