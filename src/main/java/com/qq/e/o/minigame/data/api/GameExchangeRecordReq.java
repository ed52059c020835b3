package com.qq.e.o.minigame.data.api;

/**
 * Request for the user's exchange records.
 */
public class GameExchangeRecordReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101023;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
