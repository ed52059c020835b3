/*
 * Holds one task reward rule: a reward amount, a condition given as an int type and a double
 * threshold, and a state code. TaskGame keeps a list of these, and the class is Serializable with
 * only primitive fields.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;

/**
 * 任务奖励规则实体类
 */
public class Rule implements Serializable {
    public int ruleId;
    public double ruleReward;
    public int ruleConditionType;
    /**
     * Stored as a double; what it is compared against depends on ruleConditionType, which this
     * class does not interpret.
     */
    public double ruleConditionNumber;
    public int state;

    public double getRuleConditionNumber() {
        return ruleConditionNumber;
    }

    public int getRuleConditionType() {
        return ruleConditionType;
    }

    public int getRuleId() {
        return ruleId;
    }

    public double getRuleReward() {
        return ruleReward;
    }

    public int getState() {
        return state;
    }

    public void setRuleConditionNumber(double ruleConditionNumber) {
        this.ruleConditionNumber = ruleConditionNumber;
    }

    public void setRuleConditionType(int ruleConditionType) {
        this.ruleConditionType = ruleConditionType;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleReward(double ruleReward) {
        this.ruleReward = ruleReward;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order than they are declared: the condition pair comes
        // before the reward.
        return "Rule{" +
                "ruleId=" + ruleId +
                ", ruleConditionType=" + ruleConditionType +
                ", ruleConditionNumber=" + ruleConditionNumber +
                ", ruleReward=" + ruleReward +
                ", state=" + state +
                '}';
    }
}
