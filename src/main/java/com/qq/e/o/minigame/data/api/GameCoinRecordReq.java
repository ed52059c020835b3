package com.qq.e.o.minigame.data.api;

/**
 * Request for the user's gold records.
 */
public class GameCoinRecordReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101020;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
