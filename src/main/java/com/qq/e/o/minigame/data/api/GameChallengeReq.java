package com.qq.e.o.minigame.data.api;

/**
 * Request for the challenge games.
 */
public class GameChallengeReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101018;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
