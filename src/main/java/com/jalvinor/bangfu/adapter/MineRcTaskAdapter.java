/*
 * Works the same way as the other task lists, but its children are RichangjobBean nodes.
 * IndexInfoBean roots go to the full-span RcTaskRootProvider, and children go to
 * RcTaskChildProvider. The type chosen from each node's class picks the provider that draws it.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvinor.bangfu.adapter.minetask.RcTaskChildProvider;
import com.jalvinor.bangfu.adapter.minetask.RcTaskRootProvider;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;

import java.util.List;

public class MineRcTaskAdapter extends BaseNodeAdapter {

    /**
     * For the dispatch to work, the item types these providers report must equal 0 (root) and 1
     * (child) as returned below.
     */
    public MineRcTaskAdapter() {
        addFullSpanNodeProvider(new RcTaskRootProvider());
        addNodeProvider(new RcTaskChildProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode obj = data.get(position);
        if (obj instanceof UserIndexInfoResp.IndexInfoBean) {
            return 0;
        } else if (obj instanceof UserIndexInfoResp.IndexInfoBean.RichangjobBean) {
            return 1;
        }
        // Nodes that are neither class fall through to -1, which no provider here handles.
        return -1;
    }
}
