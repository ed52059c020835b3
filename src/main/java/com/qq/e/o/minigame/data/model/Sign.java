/*
 * Holds one sign-in entry: a day count, its reward amount and an int state code, with unchecked
 * accessors.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 签到信息
 */

public class Sign {
    public int days;
    /**
     * A double, so rewards may be fractional, like the gold amounts in the other records.
     */
    public double signReward;
    public int state;

    public int getDays() {
        return days;
    }

    public double getSignReward() {
        return signReward;
    }

    public int getState() {
        return state;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setSignReward(double signReward) {
        this.signReward = signReward;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "Sign{" + "days=" + days + ", signReward=" + signReward + ", state=" + state + '}';
    }
}
