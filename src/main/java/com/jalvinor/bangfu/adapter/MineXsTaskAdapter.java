/*
 * A two-level list whose roots are IndexInfoBean and whose children are XinshoujobBean. Roots are
 * drawn full-span by XsTaskRootProvider and children by XsTaskChildProvider. getItemType returns
 * the key that routes each node to its provider.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvinor.bangfu.adapter.minetask.XsTaskChildProvider;
import com.jalvinor.bangfu.adapter.minetask.XsTaskRootProvider;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;

import java.util.List;

public class MineXsTaskAdapter extends BaseNodeAdapter {

    /**
     * The types reported by these two providers must match the 0 and 1 that getItemType returns,
     * or nodes will not find a provider.
     */
    public MineXsTaskAdapter() {
        addFullSpanNodeProvider(new XsTaskRootProvider());
        addNodeProvider(new XsTaskChildProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode obj = data.get(position);
        if (obj instanceof UserIndexInfoResp.IndexInfoBean) {
            return 0;
        } else if (obj instanceof UserIndexInfoResp.IndexInfoBean.XinshoujobBean) {
            return 1;
        }
        // -1 is returned for every other node class, and no provider is registered for it.
        return -1;
    }
}
