package com.qq.e.o.ads.v2.error;

/**
 * Error handed to the ad listeners: a code and a message.
 */
public class AdError {
    /**
     * Fields are public as well as exposed through getters, and the constructor checks neither the
     * code nor the message.
     */
    public int errorCode;
    public String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
