package com.qq.e.o.minigame.data.api;

/**
 * Request for the lucky draw: price, draws left, prizes, fragments and winners.
 */
public class GameLuckyConfigReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101026;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
