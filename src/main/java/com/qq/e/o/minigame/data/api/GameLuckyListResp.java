package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Winning;

import java.util.List;

/**
 * Response with the lucky-draw winners.
 */
public class GameLuckyListResp extends BaseResp {
    public List<Winning> winningList;

    public List<Winning> getWinningList() {
        return winningList;
    }
}
