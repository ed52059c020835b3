package com.jalvinor.bangfu.entity.resp;

/**
 * The WeChat auth code, posted on the RxBus by WXEntryActivity; stateType mirrors
 * WXEntryActivity.WX_TYPE (1 log-in, 2 bind).
 */
public class WxAuthResp {

    public String code;

    public int stateType;

    /**
     * Both values are fixed at construction; a subscriber tells a log-in from a bind by stateType
     * alone.
     */
    public WxAuthResp(String code, int stateType) {
        this.code = code;
        this.stateType = stateType;
    }

    public String getCode() {
        return code;
    }

    public int getStateType() {
        return stateType;
    }
}
