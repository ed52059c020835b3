package com.jalvinor.bangfu.entity.resp;

import java.util.List;

/**
 * Coin earnings: the exchange rate (coins per yuan), the daily exchange limit and the records.
 */
public class CoinsExchangeResp {

    /**
     * coinBili and coinEdu are text; parse them before any arithmetic, for example with BigDecimal
     * as NumberUtil does.
     */
    public String coinBili;

    public String coinEdu;

    public List<InfoBean> info;

    public String getCoinBili() {
        return coinBili;
    }

    public String getCoinEdu() {
        return coinEdu;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        public String day;

        public int mType;

        public String money;

        public String getDay() {
            return day;
        }

        public int getMType() {
            return mType;
        }

        public String getMoney() {
            return money;
        }
    }
}
