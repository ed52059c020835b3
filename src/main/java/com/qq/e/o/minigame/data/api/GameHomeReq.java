package com.qq.e.o.minigame.data.api;

/**
 * Request for the game home: sections, ad slots and the user's recent games.
 */
public class GameHomeReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101005;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
