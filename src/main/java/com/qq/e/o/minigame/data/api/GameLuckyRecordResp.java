/*
 * Response wrapping a list of LuckyRecord entries; the getter returns the same list reference that
 * was set.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.LuckyRecord;

import java.util.List;

public class GameLuckyRecordResp extends BaseResp {
    public List<LuckyRecord> recordList;

    public List<LuckyRecord> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<LuckyRecord> recordList) {
        this.recordList = recordList;
    }

    @Override
    public String toString() {
        // Prints null for an unset list, otherwise each LuckyRecord's toString.
        return "GameLuckyRecordResp{" +
                "recordList=" + recordList +
                '}';
    }
}
