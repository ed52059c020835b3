/*
 * Response carrying a primitive gold amount, which reads 0.0 when unset and is printed by
 * toString.
 */
package com.qq.e.o.minigame.data.api;

public class GameExchangeResp extends BaseResp {
    public double goldNumber;

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }

    @Override
    public String toString() {
        return "GameExchangeResp{" +
                "goldNumber=" + goldNumber +
                '}';
    }
}
