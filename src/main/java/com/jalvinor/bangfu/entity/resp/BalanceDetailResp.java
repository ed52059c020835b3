/*
 * Holds one parsed page of balance entries as a plain list. Each entry carries an int type, a
 * creation time and two money amounts kept as strings, all read through getters.
 */
package com.jalvinor.bangfu.entity.resp;

import java.util.List;

/**
 * One page of balance records.
 */
public class BalanceDetailResp {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int mType;

        public String createTime;

        public String umoney;

        public String ymoney;

        public int getMType() {
            return mType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUmoney() {
            return umoney;
        }

        public String getYmoney() {
            return ymoney;
        }
    }
}
