/*
 * Mutable bean for one weekly rank entry. It holds server fields for the member and their money,
 * plus two fields with setters that take values the client works out.
 */
package com.jalvinor.bangfu.entity.resp;

/**
 * A row of the weekly rank; rowRank and rewardMoney are filled on the client.
 */
public class CBRankResp {

    public int memberId;

    public String memberIcon;

    public String memberName;

    public String money;

    /**
     * A plain int, so it reads 0 until setRowRank is called.
     */
    public int rowRank;

    /**
     * Null until setRewardMoney is called. It is kept as a string like the other money fields, and
     * nothing here parses it as a number.
     */
    public String rewardMoney;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getRowRank() {
        return rowRank;
    }

    public void setRowRank(int rowRank) {
        this.rowRank = rowRank;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }
}
