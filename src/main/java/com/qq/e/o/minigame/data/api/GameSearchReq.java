/*
 * Request holding one search keywords string and a class-level CODE constant.
 */
package com.qq.e.o.minigame.data.api;

public class GameSearchReq extends BaseReq {

    public static final int CODE = 101011;

    public String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
