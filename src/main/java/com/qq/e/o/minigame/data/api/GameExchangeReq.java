/*
 * Request for exchanging goods: user ids, an extra string, a goods id and four contact fields for
 * name, phone, address and remark, each stored and returned unchanged by a plain getter and
 * setter.
 */
package com.qq.e.o.minigame.data.api;

public class GameExchangeReq extends BaseReq {

    /**
     * Class constant shared by every instance; no setter changes it.
     */
    public static final int CODE = 101022;

    public String userId;
    public String mediaUserId;
    public String extra;
    /**
     * Primitive int, so an unset goods id reads 0.
     */
    public int goodsId;
    /**
     * Contact fields are plain strings with no checks in this class; null or empty values are
     * stored exactly as given.
     */
    public String contactName;
    public String contactPhone;
    public String contactAddress;
    public String contactRemark;

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public String getExtra() {
        return extra;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public String getUserId() {
        return userId;
    }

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

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
