/*
 * Request identifying a user for signing in, with a media user id and an extra string, each stored
 * and returned unchanged by its getter and setter.
 */
package com.qq.e.o.minigame.data.api;

public class GameSignReq extends BaseReq {

    /**
     * Class constant; no setter changes it.
     */
    public static final int CODE = 101015;

    public String userId;
    public String mediaUserId;
    public String extra;

    public String getExtra() {
        return extra;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
