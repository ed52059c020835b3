/*
 * Game list reply. On top of the BaseResponse fields it holds a list of Glas entries and a list of
 * Hxms groups, and each group carries its own games.
 */
package com.qq.e.o.game.data;

import com.qq.e.o.d.a.BaseResponse;

import java.util.List;

public class HXADGameListResp extends BaseResponse {
  public List<Glas> glas;
  public List<Hxms> hxms;

  public List<Glas> getGlas() {
    return glas;
  }

  public List<Hxms> getHxms() {
    return hxms;
  }

  public void setGlas(List<Glas> glas) {
    this.glas = glas;
  }

  public void setHxms(List<Hxms> hxms) {
    this.hxms = hxms;
  }

  /**
   * There is no separator between the two lists, so the text reads hxms=[...]glas=[...].
   */
  @Override
  public String toString() {
    return "GameListResp{" +
        "hxms=" + hxms +
        "glas=" + glas +
        '}';
  }
}
