/*
 * Response with two boxed gold amounts, a total and a reward; each is null until set, and unboxing
 * a null one throws.
 */
package com.qq.e.o.minigame.data.api;

public class GameSignResp extends BaseResp {
    public Double goldNumber;
    public Double rewardGold;

    public Double getGoldNumber() {
        return goldNumber;
    }

    public Double getRewardGold() {
        return rewardGold;
    }

    public void setGoldNumber(Double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setRewardGold(Double rewardGold) {
        this.rewardGold = rewardGold;
    }
}
