package com.qq.e.o.minigame.data.api;

/**
 * Request to claim a prize, either a won record (recordId) or a prize whose fragments are complete
 * (prizeId), with the delivery contact details.
 */
public class GameLuckyExchangeReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101028;

    public String userId;
    public int recordId;
    public int prizeId;
    public String contactName;
    public String contactPhone;
    public String contactAddress;
    public String contactRemark;

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
