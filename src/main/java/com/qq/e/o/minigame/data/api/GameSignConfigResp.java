/*
 * Response with today's sign state, a continuous-day count and a list of Sign entries.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Sign;

import java.util.List;

public class GameSignConfigResp extends BaseResp {

    public int todayState;
    /**
     * Primitive int, so it reads 0 when absent; nothing here ties it to the size of signList.
     */
    public int continuousDays;
    public List<Sign> signList;


    public int getContinuousDays() {
        return continuousDays;
    }

    public List<Sign> getSignList() {
        return signList;
    }

    public int getTodayState() {
        return todayState;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public void setSignList(List<Sign> signList) {
        this.signList = signList;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    @Override
    public String toString() {
        // signList prints through each Sign's toString, or as null when unset.
        return "GameSignListResp{" +
                "todaySignState=" + todayState +
                ", continuousDays=" + continuousDays +
                ", signList=" + signList +
                '}';
    }
}
