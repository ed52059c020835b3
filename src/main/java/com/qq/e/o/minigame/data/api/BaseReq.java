/*
 * Base request carrying a TInfo in the field ti; the getter and setter expose that same field
 * under the name terminalInfo.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.data.model.TInfo;

public class BaseReq {

    public TInfo ti;

    public TInfo getTerminalInfo() {
        return ti;
    }

    public void setTerminalInfo(TInfo terminalInfo) {
        this.ti = terminalInfo;
    }

    @Override
    public String toString() {
        return "BaseReq{" +
                "ti=" + ti +
                '}';
    }
}
