/*
 * Request fields for completing a challenge: user ids, an extra string, a rule id and a reward
 * gold amount, each stored and returned unchanged by a plain getter and setter.
 */
package com.qq.e.o.minigame.data.api;

public class GameChallengeCompleteReq extends BaseReq {

    /**
     * Class constant shared by every instance; no setter changes it.
     */
    public static final int CODE = 101019;

    public String userId;
    public String mediaUserId;
    public String extra;
    public int ruleId;
    /**
     * Primitive double, so an unset reward reads 0.0 rather than null.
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
