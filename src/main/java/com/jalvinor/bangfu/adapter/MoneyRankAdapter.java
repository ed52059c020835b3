/*
 * Shows a money ranking as a tree. Each MoneyRankResp is a full-span root drawn by
 * RankRootProvider. Its AppBean children are drawn by RankChildProvider.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvinor.bangfu.adapter.rank.RankChildProvider;
import com.jalvinor.bangfu.adapter.rank.RankRootProvider;
import com.jalvinor.bangfu.entity.resp.MoneyRankResp;

import java.util.List;

public class MoneyRankAdapter extends BaseNodeAdapter {

    public MoneyRankAdapter() {
        addFullSpanNodeProvider(new RankRootProvider());
        addNodeProvider(new RankChildProvider());
    }

    /**
     * Returns 0 for a MoneyRankResp and 1 for an AppBean, the keys that select the root and child
     * providers. Any other node class gets -1, which no provider handles.
     */
    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode obj = data.get(position);
        if (obj instanceof MoneyRankResp) {
            return 0;
        } else if (obj instanceof MoneyRankResp.AppBean) {
            return 1;
        }
        return -1;
    }
}
