package com.jalvinor.bangfu.entity.resp;

import java.io.Serializable;

/**
 * An invite reward rule; isTalent 1 marks the talent rate. result is filled on the client.
 */
public class MyRewardResp implements Serializable {

    public String reward;

    public String topLimit;

    public int isfirst;

    public int type;

    public int isTalent;

    /**
     * Serializable lets the whole object, result included, travel in an Intent extra.
     */
    public String result;

    public String getReward() {
        return reward;
    }

    public String getTopLimit() {
        return topLimit;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public int getType() {
        return type;
    }

    public int getIsTalent() {
        return isTalent;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
