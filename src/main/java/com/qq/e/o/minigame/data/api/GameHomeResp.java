/*
 * Response grouping three lists, of Glas, Hxms and Gs entries. Getters return the stored
 * references, and toString prints each list through its elements' toString.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Glas;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;

import java.util.List;

public class GameHomeResp extends BaseResp {

    /**
     * Each of the three lists stays null until its setter runs, and toString then prints null for
     * it.
     */
    public List<Glas> glas;
    public List<Hxms> hxms;
    //最近游戏
    public List<Gs> recentGameList;

    public List<Glas> getGlas() {
        return glas;
    }

    public List<Hxms> getHxms() {
        return hxms;
    }

    public List<Gs> getRecentGameList() {
        return recentGameList;
    }

    public void setGlas(List<Glas> glas) {
        this.glas = glas;
    }

    public void setHxms(List<Hxms> hxms) {
        this.hxms = hxms;
    }

    public void setRecentGameList(List<Gs> recentGameList) {
        this.recentGameList = recentGameList;
    }

    @Override
    public String toString() {
        return "GameHomeResp{" +
                "glas=" + glas +
                ", hxms=" + hxms +
                ", recentGameList=" + recentGameList +
                '}';
    }
}
