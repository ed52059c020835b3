/*
 * Supplies the child rows of a JinjiejobBean task node in a node-tree adapter. Each row shows the
 * job's content and button title. A click on the row passes the job's title and URL to
 * MineFragment.taskIntent along with the provider's context.
 */
package com.jalvinor.bangfu.adapter.minetask;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;
import com.jalvinor.bangfu.fragment.mine.MineFragment;

public class JjTaskChildProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 1 keeps these child rows apart from the parent rows of type 0, so the node
        // adapter sends JinjiejobBean nodes to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_rctask_child_list_item;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BaseNode item) {
        // A null node is skipped before the cast, so nothing on the row is rebound.
        if (item == null) return;
        UserIndexInfoResp.IndexInfoBean.JinjiejobBean jjJobBean = (UserIndexInfoResp.IndexInfoBean.JinjiejobBean) item;
        helper.setText(R.id.tv_task_content, jjJobBean.getContent());
        helper.setText(R.id.tv_start_task, jjJobBean.getButtontitle());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        UserIndexInfoResp.IndexInfoBean.JinjiejobBean jjJobBean = (UserIndexInfoResp.IndexInfoBean.JinjiejobBean) data;
        MineFragment.taskIntent(getContext(), jjJobBean.getTitle(), jjJobBean.getUrl());
    }
}
