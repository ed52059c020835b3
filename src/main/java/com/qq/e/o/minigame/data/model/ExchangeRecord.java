/*
 * Holds one goods-exchange entry: what was exchanged, its gold cost, the contact details given, a
 * processing state and a creation time kept as text. Fields are public and every setter assigns
 * directly, so callers may write them either way. No value is checked or kept consistent with
 * another.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 兑换记录实体类
 */
public class ExchangeRecord {
    public String goodsName;
    /**
     * A plain int code; this class holds no mapping from the code to a name.
     */
    public int goodsType;
    public double exchangeGold;
    public String contactPhone;
    public String contactAddress;
    public String contactRemark;
    /**
     * state and stateName are set independently, and nothing here keeps the text in step with the
     * code, so a caller that changes one has to change the other itself.
     */
    public int state;
    public String stateName;
    public String remark;
    /**
     * No date parsing happens here; the value is whatever string the caller set.
     */
    public String createTime;

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getExchangeGold() {
        return exchangeGold;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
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

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeGold(double exchangeGold) {
        this.exchangeGold = exchangeGold;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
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
        // Lists every field, with strings in quotes; an unset string shows up inside the quotes,
        // so a missing remark prints as remark='null'.
        return "ExchangeRecord{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsType=" + goodsType +
                ", exchangeGold=" + exchangeGold +
                ", contactPhone='" + contactPhone + '\'' +
                ", contactAddress='" + contactAddress + '\'' +
                ", contactRemark='" + contactRemark + '\'' +
                ", state=" + state +
                ", stateName='" + stateName + '\'' +
                ", remark='" + remark + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
