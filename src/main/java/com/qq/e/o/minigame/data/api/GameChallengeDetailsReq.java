/*
 * Request naming a game, a task and a user for challenge details, alongside a class-level CODE
 * constant.
 */
package com.qq.e.o.minigame.data.api;

public class GameChallengeDetailsReq extends BaseReq {

    public static final int CODE = 101025;

    /**
     * gameId and taskId are primitives, so unset ones read as 0.
     */
    public int gameId;
    public int taskId;
    public String userId;

    public int getGameId() {
        return gameId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
