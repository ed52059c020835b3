/*
 * Models a two-level tree for the node adapter library. Each rank row is an expandable parent
 * whose children are exactly the list passed to setChildNode, and AppBean rows are leaves. The
 * parent carries its own app list separately, so the children must be set before the row can
 * expand.
 */
package com.jalvinor.bangfu.entity.resp;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A row of the earnings rank, expandable into the apps the user earned from. rankRow is set on
 * the client.
 */
public class MoneyRankResp extends BaseExpandNode {

    public int userId;

    public String memberIcon;

    public String memberName;

    public String profitsMoney;

    public String todayMoney;

    public List<AppBean> app;

    public int rankRow;

    /**
     * Marked transient, so the field is left out of serialization. The child list therefore exists
     * only after setChildNode has set it.
     */
    public transient List<BaseNode> childNode;

    public int getUserId() {
        return userId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getProfitsMoney() {
        return profitsMoney;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public List<AppBean> getApp() {
        return app;
    }

    public int getRankRow() {
        return rankRow;
    }

    public void setRankRow(int rankRow) {
        this.rankRow = rankRow;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the stored list as it is. While that list is null, the row has no children to
        // expand.
        return childNode;
    }

    public static class AppBean extends BaseNode {

        public String appIcon;

        public String appName;

        public String appMoney;

        /**
         * The only app field with a setter, so it can be filled in after parsing.
         */
        public int userId;

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppMoney() {
            return appMoney;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Returning null marks this node as a leaf, so it never expands.
            return null;
        }
    }
}
