package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.ExchangeRecord;

import java.util.List;

/**
 * Response with the user's exchange records.
 */
public class GameExchangeRecordResp extends BaseResp {
    public List<ExchangeRecord> recordList;

    public List<ExchangeRecord> getRecordList() {
        return recordList;
    }
}
