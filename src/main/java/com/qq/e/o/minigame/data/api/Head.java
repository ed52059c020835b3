/*
 * Header whose constructor and msgCode accessors all use mcd; vcd has no accessor and defaults to
 * 0.
 */
package com.qq.e.o.minigame.data.api;

public class Head {
    public int mcd;
    public int vcd;

    public Head(int msgCode) {
        this.mcd = msgCode;
    }

    public int getMsgCode() {
        return mcd;
    }

    public void setMsgCode(int msgCode) {
        this.mcd = msgCode;
    }
}
