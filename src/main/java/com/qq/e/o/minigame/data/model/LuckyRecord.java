/*
 * Holds one prize record: its id, the prize name and type, a state as both code and text, how many
 * fragments it consumed, a remark, and creation and modification times kept as strings. Fields are
 * public, and the setters assign without checks.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 幸运记录实体类
 */
public class LuckyRecord {
    public int recordId;
    public String prizeName;
    public int prizeType;
    /**
     * As in ExchangeRecord, the int state and the stateName text are set separately and can drift
     * apart.
     */
    public int state;
    public String stateName;
    /**
     * A plain int with no link to any Fragment object, so setting it changes no ownFragmentNumber
     * anywhere.
     */
    public int consumeFragmentNumber;
    public String remark;
    public String createTime;
    /**
     * Set independently of createTime, and nothing here orders the two.
     */
    public String modifyTime;

    public int getConsumeFragmentNumber() {
        return consumeFragmentNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setConsumeFragmentNumber(int consumeFragmentNumber) {
        this.consumeFragmentNumber = consumeFragmentNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        return "LuckyRecord{" +
                "recordId=" + recordId +
                ", prizeName='" + prizeName + '\'' +
                ", prizeType=" + prizeType +
                ", state=" + state +
                ", stateName='" + stateName + '\'' +
                ", consumeFragmentNumber=" + consumeFragmentNumber +
                ", remark='" + remark + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
    }
}
