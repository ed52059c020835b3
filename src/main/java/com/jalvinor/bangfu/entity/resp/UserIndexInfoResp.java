/*
 * Models a tree of items for a node-based list built on the com.chad.library adapter node types.
 * The outer wrapper holds one IndexInfoBean, an expandable node whose getChildNode returns its
 * childNode list. IndexInfoBean also keeps four typed lists of job beans, but those are separate
 * fields that are never merged into childNode here, so whatever fills childNode decides what
 * appears under the node. XinshoujobBean, RichangjobBean and JinjiejobBean declare identical
 * fields and report no children, which makes them leaves; TuijianjobBean instead returns its own
 * childNode field. All data members are public, so direct field writes and setters reach the same
 * storage.
 */
package com.jalvinor.bangfu.entity.resp;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class UserIndexInfoResp {


    /**
     * Null until set; getIndexInfo returns it as is, so callers must check before reading its
     * lists.
     */
    public IndexInfoBean indexInfo;



    public IndexInfoBean getIndexInfo() {
        return indexInfo;
    }


    public void setIndexInfo(IndexInfoBean indexInfo) {
        this.indexInfo = indexInfo;
    }
    /**
     * Extends BaseExpandNode so an adapter can expand or collapse it; its children come from
     * getChildNode, which returns the childNode field.
     */
    public static class IndexInfoBean extends BaseExpandNode {


        /**
         * The list that getChildNode hands back, kept by reference: adding to the returned list
         * changes this node's children, and a null here means no children.
         */
        public List<BaseNode> childNode;

        public String appIcon;

        public String appName;

        /**
         * A String here, while TuijianjobBean.taskMoney is an int, so summing or comparing the two
         * needs this one parsed first.
         */
        public String taskMoney;

        /**
         * The four job lists live only in their own fields. Nothing in this class copies them into
         * childNode, so setting one of them does not change what getChildNode reports.
         */
        public List<JinjiejobBean> jinjiejob;

        public List<RichangjobBean> richangjob;

        public List<TuijianjobBean> tuijianjob;

        public List<XinshoujobBean> xinshoujob;

        /**
         * The only constructor, so every IndexInfoBean needs these four values up front. The job
         * lists are left null and must be set afterwards through setters or fields. childNode may
         * be passed as null, which the node tree reads as no children.
         */
        public IndexInfoBean(List<BaseNode> childNode, String appIcon, String appName, String taskMoney) {
            this.childNode = childNode;
            this.appIcon = appIcon;
            this.appName = appName;
            this.taskMoney = taskMoney;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppName() {
            return appName;
        }

        /**
         * Overrides the abstract child accessor of BaseNode by returning the stored field
         * unchanged. No copy is made, so the caller and this node share one list.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public List<JinjiejobBean> getJinjiejob() {
            return jinjiejob;
        }

        public List<RichangjobBean> getRichangjob() {
            return richangjob;
        }

        public String getTaskMoney() {
            return taskMoney;
        }

        public List<TuijianjobBean> getTuijianjob() {
            return tuijianjob;
        }

        public List<XinshoujobBean> getXinshoujob() {
            return xinshoujob;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        /**
         * Replaces the whole child list reference rather than adding to the old list.
         */
        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        public void setJinjiejob(List<JinjiejobBean> jinjiejob) {
            this.jinjiejob = jinjiejob;
        }

        public void setRichangjob(List<RichangjobBean> richangjob) {
            this.richangjob = richangjob;
        }

        public void setTaskMoney(String taskMoney) {
            this.taskMoney = taskMoney;
        }

        public void setTuijianjob(List<TuijianjobBean> tuijianjob) {
            this.tuijianjob = tuijianjob;
        }

        public void setXinshoujob(List<XinshoujobBean> xinshoujob) {
            this.xinshoujob = xinshoujob;
        }

        /**
         * Unlike the other three job beans, this one has its own childNode field and returns it
         * from getChildNode, so it can carry children. The field has no setter, so it is filled
         * only by writing the public field.
         */
        public static class TuijianjobBean extends BaseNode {


            public String adType;

            public String appIcon;

            public String appId;

            public String appName;

            /**
             * Stays null unless written directly, and while null getChildNode reports no children.
             */
            public List<BaseNode> childNode;

            public String downloadUrl;

            public String remark;

            public String skipUrl;

            /**
             * An int here, so a missing value reads as 0 rather than null.
             */
            public int taskMoney;

            public String getAdType() {
                return adType;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public String getAppId() {
                return appId;
            }

            public String getAppName() {
                return appName;
            }

            /**
             * Returns the field as is; while it is null, this node is a leaf.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return childNode;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getRemark() {
                return remark;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public int getTaskMoney() {
                return taskMoney;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }


            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public void setTaskMoney(int taskMoney) {
                this.taskMoney = taskMoney;
            }
        }

        /**
         * Carries one job entry with the same thirteen fields as RichangjobBean and JinjiejobBean.
         * The three classes are distinct types, so a list of one cannot hold the others even
         * though their data matches.
         */
        public static class XinshoujobBean extends BaseNode {

            public String buttontitle;

            public String content;

            public String icon;

            public int id;

            /**
             * integral is a String while payIntegral is a double, so comparing or adding them
             * needs integral parsed first, and a null or non-numeric integral would make that
             * parse fail.
             */
            public String integral;

            public String musttime;

            /**
             * Held exactly as given; nothing here sorts entries by it, so any ordering has to be
             * applied by the code that fills the list.
             */
            public int ordernum;

            /**
             * A double, so fractional amounts are kept but sums can pick up binary rounding, e.g.
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double payIntegral;

            public int payNum;

            public int phonetype;

            public String target;

            public String title;

            public String url;

            public String getButtontitle() {
                return buttontitle;
            }

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            /**
             * Always returns null whatever the fields hold, so this bean is a leaf node with
             * nothing to expand.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }

            public String getIntegral() {
                return integral;
            }

            public String getMusttime() {
                return musttime;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public double getPayIntegral() {
                return payIntegral;
            }

            public int getPayNum() {
                return payNum;
            }

            public int getPhonetype() {
                return phonetype;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setButtontitle(String buttontitle) {
                this.buttontitle = buttontitle;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setMusttime(String musttime) {
                this.musttime = musttime;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public void setPayIntegral(double payIntegral) {
                this.payIntegral = payIntegral;
            }

            public void setPayNum(int payNum) {
                this.payNum = payNum;
            }

            public void setPhonetype(int phonetype) {
                this.phonetype = phonetype;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Same field layout and leaf behaviour as XinshoujobBean, but a separate type: its entries
         * go only into richangjob, and a change to one class's fields is not shared with the other
         * two.
         */
        public static class RichangjobBean extends BaseNode {


            public String buttontitle;

            public String content;

            public String icon;

            public int id;

            public String integral;

            public String musttime;

            public int ordernum;

            /**
             * As in XinshoujobBean, a double sits next to the String integral, so integral must be
             * parsed before the two are related.
             */
            public double payIntegral;

            public int payNum;

            public int phonetype;

            public String target;

            public String title;

            public String url;

            public String getButtontitle() {
                return buttontitle;
            }

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            /**
             * Returns null regardless of state, making every RichangjobBean a leaf.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }

            public String getIntegral() {
                return integral;
            }

            public String getMusttime() {
                return musttime;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public double getPayIntegral() {
                return payIntegral;
            }

            public int getPayNum() {
                return payNum;
            }

            public int getPhonetype() {
                return phonetype;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setButtontitle(String buttontitle) {
                this.buttontitle = buttontitle;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setMusttime(String musttime) {
                this.musttime = musttime;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public void setPayIntegral(double payIntegral) {
                this.payIntegral = payIntegral;
            }

            public void setPayNum(int payNum) {
                this.payNum = payNum;
            }

            public void setPhonetype(int phonetype) {
                this.phonetype = phonetype;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * The third copy of the same thirteen-field layout, held in the jinjiejob list. A field
         * added to one of the three job beans has to be added to the others by hand to keep them
         * matching.
         */
        public static class JinjiejobBean extends BaseNode {


            public String buttontitle;

            public String content;

            public String icon;

            /**
             * An int id that starts at 0 when unset, so this field alone cannot tell a 0 apart
             * from a missing id.
             */
            public int id;

            public String integral;

            public String musttime;

            public int ordernum;

            public double payIntegral;

            public int payNum;

            public int phonetype;

            public String target;

            public String title;

            public String url;

            public String getButtontitle() {
                return buttontitle;
            }

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            /**
             * Returns null regardless of state, so this bean never has children in the node tree.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }

            public String getIntegral() {
                return integral;
            }

            public String getMusttime() {
                return musttime;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public double getPayIntegral() {
                return payIntegral;
            }

            public int getPayNum() {
                return payNum;
            }

            public int getPhonetype() {
                return phonetype;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setButtontitle(String buttontitle) {
                this.buttontitle = buttontitle;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setMusttime(String musttime) {
                this.musttime = musttime;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public void setPayIntegral(double payIntegral) {
                this.payIntegral = payIntegral;
            }

            public void setPayNum(int payNum) {
                this.payNum = payNum;
            }

            public void setPhonetype(int phonetype) {
                this.phonetype = phonetype;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
