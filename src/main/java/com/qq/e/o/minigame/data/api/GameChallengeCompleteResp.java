/*
 * Response carrying one boxed gold amount, which is null until set.
 */
package com.qq.e.o.minigame.data.api;

public class GameChallengeCompleteResp extends BaseResp {
    public Double goldNumber;

    public Double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(Double goldNumber) {
        this.goldNumber = goldNumber;
    }
}
