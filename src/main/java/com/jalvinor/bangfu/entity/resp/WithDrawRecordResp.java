/*
 * Holds one record's values as eight public fields with plain accessors and no logic; the four
 * ints start at 0 and the four Strings at null until assigned.
 */
package com.jalvinor.bangfu.entity.resp;

public class WithDrawRecordResp {


    public String accountName;

    /**
     * cmoney is a String, so any arithmetic on it needs a parse first.
     */
    public String cmoney;

    public String createTime;

    public String payAccount;

    /**
     * payType and state are raw ints, and this class maps none of their values to meanings, so
     * code that branches on them must know the codes itself.
     */
    public int payType;

    public int state;

    public int ucId;

    public int userId;


    public String getAccountName() {
        return accountName;
    }

    public String getCmoney() {
        return cmoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public int getPayType() {
        return payType;
    }

    public int getState() {
        return state;
    }

    public int getUcId() {
        return ucId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCmoney(String cmoney) {
        this.cmoney = cmoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUcId(int ucId) {
        this.ucId = ucId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
