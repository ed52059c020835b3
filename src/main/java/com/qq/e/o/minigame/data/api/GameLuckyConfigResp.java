/*
 * Response configuring a lucky draw: a per-draw gold cost, a daily join limit and remaining count,
 * a rule text and lists of Prize, Fragment and Winning entries. Every field has a plain getter and
 * setter, and the lists come back as the same references that were set.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Fragment;
import com.qq.e.o.minigame.data.model.Prize;
import com.qq.e.o.minigame.data.model.Winning;

import java.util.List;

public class GameLuckyConfigResp extends BaseResp {
    /**
     * Stored as int, unlike the double gold amounts in other responses, so a fractional cost
     * cannot be held.
     */
    public int singleConsumeGold;
    /**
     * dailyJoinNumber and dailyJoinRemainNumber are independent ints; nothing here keeps the
     * remaining count within the total.
     */
    public int dailyJoinNumber;
    public int dailyJoinRemainNumber;
    public String prizeRule;
    /**
     * Each list is null until its setter runs.
     */
    public List<Prize> prizeList;
    public List<Fragment> fragmentList;
    public List<Winning> winningList;

    public int getDailyJoinNumber() {
        return dailyJoinNumber;
    }

    public int getDailyJoinRemainNumber() {
        return dailyJoinRemainNumber;
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public List<Prize> getPrizeList() {
        return prizeList;
    }

    public String getPrizeRule() {
        return prizeRule;
    }

    public int getSingleConsumeGold() {
        return singleConsumeGold;
    }

    public List<Winning> getWinningList() {
        return winningList;
    }

    public void setDailyJoinNumber(int dailyJoinNumber) {
        this.dailyJoinNumber = dailyJoinNumber;
    }

    public void setDailyJoinRemainNumber(int dailyJoinRemainNumber) {
        this.dailyJoinRemainNumber = dailyJoinRemainNumber;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setPrizeList(List<Prize> prizeList) {
        this.prizeList = prizeList;
    }

    public void setPrizeRule(String prizeRule) {
        this.prizeRule = prizeRule;
    }

    public void setSingleConsumeGold(int singleConsumeGold) {
        this.singleConsumeGold = singleConsumeGold;
    }

    public void setWinningList(List<Winning> winningList) {
        this.winningList = winningList;
    }

    @Override
    public String toString() {
        // prizeRule is quoted; the three lists print through their elements' toString.
        return "GameLuckyListResp{" +
                "singleConsumeGold=" + singleConsumeGold +
                ", dailyJoinNumber=" + dailyJoinNumber +
                ", dailyJoinRemainNumber=" + dailyJoinRemainNumber +
                ", prizeRule='" + prizeRule + '\'' +
                ", prizeList=" + prizeList +
                ", fragmentList=" + fragmentList +
                ", winningList=" + winningList +
                '}';
    }
}
