/*
 * Request reporting play data for one game and user: duration, pass count, score and video-watch
 * count, each stored and returned unchanged by a plain getter and setter.
 */
package com.qq.e.o.minigame.data.api;

public class GameDataReportReq extends BaseReq {

    /**
     * Class constant, not an instance field; no setter touches it.
     */
    public static final int CODE = 101024;

    public int gameId;
    public int duration;
    public int passNumber;
    /**
     * Only score is a double; the other numeric fields are ints and hold whole numbers only,
     * reading 0 when unset.
     */
    public double score;

    public String userId;
    public int watchVideoNumber;

    public int getDuration() {
        return duration;
    }

    public int getGameId() {
        return gameId;
    }

    public int getPassNumber() {
        return passNumber;
    }

    public double getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public int getWatchVideoNumber() {
        return watchVideoNumber;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPassNumber(int passNumber) {
        this.passNumber = passNumber;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWatchVideoNumber(int watchVideoNumber) {
        this.watchVideoNumber = watchVideoNumber;
    }
}
