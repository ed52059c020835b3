/*
 * Response carrying one boxed gold amount, null until set.
 */
package com.qq.e.o.minigame.data.api;

public class GameDailyCompleteResp extends BaseResp {
    public Double goldNumber;

    public Double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(Double goldNumber) {
        this.goldNumber = goldNumber;
    }
}
