package com.qq.e.o.minigame.data.api;

/**
 * Request for the daily tasks with today's play time and video count.
 */
public class GameDailyTaskReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101016;

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
