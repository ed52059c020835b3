/*
 * Response holding a gold amount and a user id; goldNumber is a boxed Double, so it is null until
 * set and unboxing it then throws.
 */
package com.qq.e.o.minigame.data.api;

public class GameBindPhoneResp extends BaseResp {
    public Double goldNumber;
    public String userId;

    public Double getGoldNumber() {
        return goldNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoldNumber(Double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
