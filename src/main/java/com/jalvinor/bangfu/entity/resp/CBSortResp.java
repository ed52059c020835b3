/*
 * Groups three parts of one reply: an int period number, a list of reward entries, and a single
 * object for the user's own row. Only the period number has a setter; the other parts are read
 * through getters or the public fields.
 */
package com.jalvinor.bangfu.entity.resp;

import java.util.List;

/**
 * The current rank period: its number, the reward per place and the user's own row.
 */
public class CBSortResp {

    public int dangqianqishu;

    public List<PaihangjiangliBean> paihangjiangli;

    public MyinfoBean myinfo;

    public int getDangqianqishu() {
        return dangqianqishu;
    }

    public void setDangqianqishu(int dangqianqishu) {
        this.dangqianqishu = dangqianqishu;
    }

    public List<PaihangjiangliBean> getPaihangjiangli() {
        return paihangjiangli;
    }

    public MyinfoBean getMyinfo() {
        return myinfo;
    }

    /**
     * Each reward entry pairs a money string with an icon and a name, and has no setters.
     */
    public static class PaihangjiangliBean {

        public String money;

        public String memberIcon;

        public String name;

        public String getMoney() {
            return money;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The user's own row has the same member fields as a rank entry, but it is a single object
     * rather than a list element.
     */
    public static class MyinfoBean {

        public int memberId;

        public String memberIcon;

        public String memberName;

        public String money;

        public int getMemberId() {
            return memberId;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMoney() {
            return money;
        }
    }
}
