package com.qq.e.o.minigame.data.api;

/**
 * Request for the goods of the exchange store; it carries no user id.
 */
public class GameExchangeStoreReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101021;
}
