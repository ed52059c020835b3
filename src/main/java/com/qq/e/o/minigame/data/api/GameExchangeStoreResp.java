package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Goods;

import java.util.List;

/**
 * Goods of the exchange store; the list may be null.
 */
public class GameExchangeStoreResp extends BaseResp {
    public List<Goods> goodsList;

    public List<Goods> getGoodsList() {
        return goodsList;
    }
}
