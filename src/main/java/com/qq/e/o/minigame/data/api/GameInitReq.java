package com.qq.e.o.minigame.data.api;

/**
 * Request for the user's game account: id, phone, gold and today's sign state.
 */
public class GameInitReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101010;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
