/*
 * Game list request that carries only the terminal info, with CODE as its request number. The
 * accessors call the field TerminalInfo, while it is stored as ti.
 */
package com.qq.e.o.game.data;

import com.qq.e.o.data.model.TInfo;

public class HXADGameListReq {
  public static final int CODE = 101005;
  public TInfo ti;

  public TInfo getTerminalInfo() {
    return ti;
  }

  public void setTerminalInfo(TInfo ti) {
    this.ti = ti;
  }

  @Override
  public String toString() {
    return "HXADGameListReq{" +
        "ti=" + ti +
        '}';
  }
}
