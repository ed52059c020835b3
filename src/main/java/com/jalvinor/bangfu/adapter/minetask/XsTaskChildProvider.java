/*
 * Supplies the child rows of a XinshoujobBean task node in a node-tree adapter. Each row uses the
 * shared child-row layout and shows the job's content and button title.
 */
package com.jalvinor.bangfu.adapter.minetask;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;

public class XsTaskChildProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 1 keeps these child rows apart from the parent rows of type 0, so the node
        // adapter sends XinshoujobBean nodes to this provider.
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
        UserIndexInfoResp.IndexInfoBean.XinshoujobBean xsJobBean = (UserIndexInfoResp.IndexInfoBean.XinshoujobBean) item;
        helper.setText(R.id.tv_task_content, xsJobBean.getContent());
        helper.setText(R.id.tv_start_task, xsJobBean.getButtontitle());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
