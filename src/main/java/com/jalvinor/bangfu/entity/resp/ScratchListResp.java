/*
 * Groups a coin count, a remaining count and a list of GuaGualeTask entries, and each task carries
 * its own nested ParamsBean. All members are public fields with plain accessors, so reads and
 * writes go straight to the field. The list is held by reference: the setter stores the caller's
 * list and the getter hands back that same list, so a change made through either side shows in the
 * other.
 */
package com.jalvinor.bangfu.entity.resp;

import java.util.List;

public class ScratchListResp {


    public int allGuaGuaLeCoin;

    /**
     * Null until set; code reading it has to check before iterating.
     */
    public List<GuaGualeTask> guagualeTaskList;

    public int remainTimes;


    public int getAllGuaGuaLeCoin() {
        return allGuaGuaLeCoin;
    }

    public List<GuaGualeTask> getGuagualeTaskList() {
        return guagualeTaskList;
    }

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setAllGuaGuaLeCoin(int allGuaGuaLeCoin) {
        this.allGuaGuaLeCoin = allGuaGuaLeCoin;
    }

    public void setGuagualeTaskList(List<GuaGualeTask> guagualeTaskList) {
        this.guagualeTaskList = guagualeTaskList;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }

    public static class GuaGualeTask {

        public String createTime;

        public String icon;

        public int id;

        public String link;

        public ParamsBean params;

        public String type;


        public String getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * Declares no members, so a GuaGualeTask's params carries no data beyond whether it is
         * null.
         */
        public static class ParamsBean {
        }
    }
}
