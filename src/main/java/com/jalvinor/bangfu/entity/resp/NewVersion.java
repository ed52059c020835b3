/*
 * Holds ten update-related values as public fields, each with a plain getter and setter that read
 * or write the field with no checks or conversion. Nine fields are Strings, which stay null until
 * set, and isStrongUpdate is an int that starts at 0. Callers may use the fields directly or go
 * through the accessors, since both reach the same storage.
 */
package com.jalvinor.bangfu.entity.resp;

public class NewVersion {

    public String desc;
    public String inviteUrl;
    /**
     * Stored as an int, not a boolean, so callers compare it against numbers; an instance that is
     * never set keeps 0.
     */
    public int isStrongUpdate;
    public String sendTime;
    public String supplyEmail;
    public String supplyPhone;
    public String supplyQQ;
    public String supplyWechat;
    public String updateAddress;
    /**
     * Held as free text; nothing here parses or compares version strings.
     */
    public String versions;

    public String getDesc() {
        return desc;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getIsStrongUpdate() {
        return isStrongUpdate;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSupplyEmail() {
        return supplyEmail;
    }

    public String getSupplyPhone() {
        return supplyPhone;
    }

    public String getSupplyQQ() {
        return supplyQQ;
    }

    public String getSupplyWechat() {
        return supplyWechat;
    }

    public String getUpdateAddress() {
        return updateAddress;
    }

    public String getVersions() {
        return versions;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setIsStrongUpdate(int isStrongUpdate) {
        this.isStrongUpdate = isStrongUpdate;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSupplyEmail(String supplyEmail) {
        this.supplyEmail = supplyEmail;
    }

    public void setSupplyPhone(String supplyPhone) {
        this.supplyPhone = supplyPhone;
    }

    public void setSupplyQQ(String supplyQQ) {
        this.supplyQQ = supplyQQ;
    }

    public void setSupplyWechat(String supplyWechat) {
        this.supplyWechat = supplyWechat;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }
}
