package com.qq.e.o.minigame.data.api;

/**
 * Request for the user's lucky-draw records.
 */
public class GameLuckyRecordReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101029;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
