/*
 * Holds a reward video reply: a code, a message and a list of ad entries, exposed as public fields
 * and through getters and setters.
 */
package com.qq.e.o.d.a;

import com.qq.e.o.data.model.ZTRewardVideoAdInfo;

import java.util.ArrayList;
import java.util.List;

public class RewardVideoResponse {
    public int code;
    public String message;
    /**
     * Starts empty, so reading before setAds yields no ads, not null.
     */
    public List<ZTRewardVideoAdInfo> ads = new ArrayList<ZTRewardVideoAdInfo>();

    public List<ZTRewardVideoAdInfo> getAds() {
        return ads;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setAds(List<ZTRewardVideoAdInfo> ads) {
        this.ads = ads;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
