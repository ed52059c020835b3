package com.qq.e.o.minigame.data.api;

/**
 * Request to bind a phone number to the game user with the code sent to it.
 */
public class GameBindPhoneReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101013;

    public String userId;
    public String mobile;
    public String code;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
