/*
 * Shows a two-level task list. IndexInfoBean nodes are roots, drawn full-span by
 * JjTaskRootProvider. JinjiejobBean nodes are their children, drawn by JjTaskChildProvider.
 * getItemType maps each node's class to the type key that BaseNodeAdapter uses to choose a
 * provider.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvinor.bangfu.adapter.minetask.JjTaskChildProvider;
import com.jalvinor.bangfu.adapter.minetask.JjTaskRootProvider;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;

import java.util.List;

public class MineJjTaskAdapter extends BaseNodeAdapter {

    /**
     * BaseNodeAdapter picks a provider by matching its item type, so the root provider must report
     * 0 and the child provider 1.
     */
    public MineJjTaskAdapter() {
        addFullSpanNodeProvider(new JjTaskRootProvider());
        addNodeProvider(new JjTaskChildProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode obj = data.get(position);
        if (obj instanceof UserIndexInfoResp.IndexInfoBean) {
            return 0;
        } else if (obj instanceof UserIndexInfoResp.IndexInfoBean.JinjiejobBean) {
            return 1;
        }
        // A node of any other class gets -1, which matches neither registered provider.
        return -1;
    }
}
