/*
 * Read-only record for one member in a past period: an id, a name, an icon and two money amounts
 * kept as strings, all read through getters with no setters.
 */
package com.jalvinor.bangfu.entity.resp;

/**
 * A row of a past rank period.
 */
public class CbLastResp {

    public int memberId;

    public String memberName;

    public String memberIcon;

    public String toweekMoney;

    public String taskMoney;

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getToweekMoney() {
        return toweekMoney;
    }

    public String getTaskMoney() {
        return taskMoney;
    }
}
