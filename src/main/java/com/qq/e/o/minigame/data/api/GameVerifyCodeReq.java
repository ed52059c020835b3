package com.qq.e.o.minigame.data.api;

/**
 * Request to send a verification code to a phone number.
 */
public class GameVerifyCodeReq extends BaseReq {

    /**
     * Message code for this request.
     */
    public static final int CODE = 101012;

    public String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
