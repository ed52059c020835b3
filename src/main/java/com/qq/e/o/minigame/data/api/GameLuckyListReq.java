package com.qq.e.o.minigame.data.api;

/**
 * Request for the list of lucky-draw winners; it carries no user id.
 */
public class GameLuckyListReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101030;
}
