package com.qq.e.o.minigame.data.api;

/**
 * Request for the sign-in streak, today's state and the reward table.
 */
public class GameSignConfigReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101014;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
