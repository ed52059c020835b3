/*
 * Response wrapping a list of CoinRecord entries, returned by the getter as the same reference
 * that was set.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.CoinRecord;

import java.util.List;

public class GameCoinRecordResp extends BaseResp {
    public List<CoinRecord> recordList;

    public List<CoinRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<CoinRecord> recordList) {
        this.recordList = recordList;
    }

    /**
     * Prints the list through each CoinRecord's toString, or null when the list was never set.
     */
    @Override
    public String toString() {
        return "GameCoinRecordResp{" +
                "recordList=" + recordList +
                '}';
    }
}
