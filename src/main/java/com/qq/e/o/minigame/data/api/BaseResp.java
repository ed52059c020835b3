package com.qq.e.o.minigame.data.api;

/**
 * Common base for responses: errorCode 0 means success, otherwise errorMessage says why.
 */
public class BaseResp {
    public int errorCode;
    public String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
