/*
 * Wraps one money string, given at construction and read through getMoney.
 */
package com.jalvinor.bangfu.entity.resp;

public class TodayRecommendResp {

    public String money;

    public TodayRecommendResp(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
