/*
 * Describes one earning task tied to a game: task and game ids, game name, address and icons, play
 * and pass counts, a score, a duration, a reward count and the list of reward rules. It is
 * Serializable, and Rule is too. ruleList therefore serializes with the task as long as the List
 * object itself is of a serializable type.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 赚钱 任务信息
 */
public class TaskGame implements Serializable {
    public int taskId;
    public int gameId;
    public String gameName;
    public String gameUrl;
    public int playNumber;
    public String description;
    public String gameSmallIcon;
    public String gameMiddleIcon;
    public String gameBigIcon;
    /**
     * Holds the same kind of icon set as Gs, but under game-prefixed names; nothing converts
     * between the two classes.
     */
    public String gameGifIcon;
    /**
     * passNumber, playNumber, score and duration are independent; none is derived from another or
     * checked against the rules.
     */
    public int passNumber;
    public double score;
    public int duration;
    /**
     * A double; nothing in this class adds up the ruleList rewards into it, so it holds only what
     * the caller set.
     */
    public double taskRewardCount;
    /**
     * The setter stores the caller's list and the getter returns that same list, so edits through
     * either side change this task's rules; a null list stays null.
     */
    public List<Rule> ruleList;

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getGameBigIcon() {
        return gameBigIcon;
    }

    public String getGameGifIcon() {
        return gameGifIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameMiddleIcon() {
        return gameMiddleIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameSmallIcon() {
        return gameSmallIcon;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getPassNumber() {
        return passNumber;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public List<Rule> getRuleList() {
        return ruleList;
    }

    public double getScore() {
        return score;
    }

    public int getTaskId() {
        return taskId;
    }

    public double getTaskRewardCount() {
        return taskRewardCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGameBigIcon(String gameBigIcon) {
        this.gameBigIcon = gameBigIcon;
    }

    public void setGameGifIcon(String gameGifIcon) {
        this.gameGifIcon = gameGifIcon;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameMiddleIcon(String gameMiddleIcon) {
        this.gameMiddleIcon = gameMiddleIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameSmallIcon(String gameSmallIcon) {
        this.gameSmallIcon = gameSmallIcon;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setPassNumber(int passNumber) {
        this.passNumber = passNumber;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskRewardCount(double taskRewardCount) {
        this.taskRewardCount = taskRewardCount;
    }

    @Override
    public String toString() {
        // Prints every field except gameGifIcon, and renders ruleList through each Rule's
        // toString.
        return "TaskGame{" + "taskId=" + taskId + ", gameId=" + gameId + ", gameName='" + gameName + '\'' + ", gameUrl='" + gameUrl + '\'' + ", playNumber=" + playNumber + ", description='" + description + '\'' + ", gameSmallIcon='" + gameSmallIcon + '\'' + ", gameMiddleIcon='" + gameMiddleIcon + '\'' + ", gameBigIcon='" + gameBigIcon + '\'' + ", passNumber=" + passNumber + ", score=" + score + ", duration=" + duration + ", taskRewardCount=" + taskRewardCount + ", ruleList=" + ruleList + '}';
    }
}
