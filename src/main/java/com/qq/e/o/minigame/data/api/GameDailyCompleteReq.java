/*
 * Request fields for completing a daily task: user ids, an extra string, a rule id and reward
 * gold, each with a plain getter and setter; the fields match GameChallengeCompleteReq, and only
 * CODE differs.
 */
package com.qq.e.o.minigame.data.api;

public class GameDailyCompleteReq extends BaseReq {

    /**
     * Class constant shared by every instance; no setter changes it.
     */
    public static final int CODE = 101017;

    public String userId;
    public String mediaUserId;
    public String extra;
    public int ruleId;
    /**
     * Primitive, so an unset reward reads 0.0.
     */
    public double rewardGold;

    public String getExtra() {
        return extra;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public double getRewardGold() {
        return rewardGold;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public void setRewardGold(double rewardGold) {
        this.rewardGold = rewardGold;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
