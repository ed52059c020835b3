/*
 * One group of games: the name mn, an int st and the GameInfo list gs. It arrives as part of the
 * game list reply and is read through plain getters.
 */
package com.qq.e.o.game.data;

import com.qq.e.o.d.m.GameInfo;

import java.util.List;

public class Hxms {
  public List<GameInfo> gs;   // 游戏列表
  public String mn;
  public int st;

  public List<GameInfo> getGs() {
    return gs;
  }

  public String getMn() {
    return mn;
  }

  public int getSt() {
    return st;
  }

  public void setGs(List<GameInfo> gs) {
    this.gs = gs;
  }

  public void setMn(String mn) {
    this.mn = mn;
  }

  public void setSt(int st) {
    this.st = st;
  }

  /**
   * mn is printed in quotes, and the games print through GameInfo's own toString.
   */
  @Override
  public String toString() {
    return "Hxms{" +
        "mn='" + mn + '\'' +
        ", st=" + st +
        ", gs=" + gs +
        '}';
  }
}
