/*
 * Draws the child rows of the money ranking tree as a BaseNodeProvider. Each child node is cast to
 * MoneyRankResp.AppBean and shown with its icon, its name and a "+"-prefixed amount.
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
import com.jalvinor.bangfu.view.CircleImageView;

public class RankChildProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Type 1 is the key the owning node adapter uses to send child nodes here. It must differ
        // from the 0 used by RankRootProvider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_rank_child_list_item;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BaseNode data) {
        // Returns before the cast when the node is null, which leaves the holder's earlier
        // contents on screen.
        if (data == null) return;
        MoneyRankResp.AppBean appBean = (MoneyRankResp.AppBean) data;
        CircleImageView imageView = helper.getView(R.id.iv_child_icon);
        Glide.with(getContext()).load(appBean.getAppIcon())
                .error(AppUtil.getHeadRes(getContext(), appBean.getUserId() + ""))
                .into(imageView);
        helper.setText(R.id.tv_child_name, appBean.getAppName());
        helper.setText(R.id.tv_profit_coins, "+" + appBean.getAppMoney());

    }
}
