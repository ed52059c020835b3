/*
 * Supplies the expandable parent row of a task group in a node-tree adapter. It shows the app
 * icon, app name and task money. The arrow image is chosen from the node's expanded flag, and a
 * click on the row toggles expansion so the group's child rows appear or disappear.
 */
package com.jalvinor.bangfu.adapter.minetask;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;

public class JjTaskRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 0 marks parent rows and type 1 marks child rows, so the adapter uses this
        // provider for IndexInfoBean nodes.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_task_parent;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BaseNode item) {
        UserIndexInfoResp.IndexInfoBean rcTaskData = (UserIndexInfoResp.IndexInfoBean) item;
        ImageView iv_task_icon = helper.getView(R.id.task_icon);
        // Glide loads the app icon, and if the load fails it shows icon_avatar instead.
        Glide.with(getContext())
                .load(rcTaskData.getAppIcon())
                .error(R.drawable.icon_avatar)
                .into(iv_task_icon);
        helper.setText(R.id.tv_task_name, rcTaskData.getAppName());
        helper.setText(R.id.tv_add_money, "+" + rcTaskData.getTaskMoney());
        if (rcTaskData.isExpanded()) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_down);
        } else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_right);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // expandOrCollapse flips the node at this adapter position, inserting or removing its
        // child rows in the list.
        getAdapter().expandOrCollapse(position);
    }
}
