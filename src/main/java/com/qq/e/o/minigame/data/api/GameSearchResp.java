/*
 * Response wrapping a list of Gs entries, returned by the getter as the same reference that was
 * set.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Gs;

import java.util.List;

public class GameSearchResp extends BaseResp {

    public List<Gs> gameList;

    public List<Gs> getGameList() {
        return gameList;
    }

    public void setGameList(List<Gs> gameList) {
        this.gameList = gameList;
    }
}
