/*
 * Holds a server reply: the result code and message inherited from BaseResponse, an AdConfig,
 * three lists of AdPositionItem entries and three ints. Each field is public and also has a getter
 * and setter that store or return it as given, so lists may be null and are shared by reference,
 * and ints left unset stay 0.
 */
package com.qq.e.o.d.a;

import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.data.model.AdConfig;

import java.util.List;

public class AdConfigResponse extends BaseResponse {
    public AdConfig cfg;
    public List<AdPositionItem> aics;
    public List<AdPositionItem> nads;
    public List<AdPositionItem> gads;
    public int giif;
    public int gifr;
    public int giisp;

    /**
     * Reads field cfg, whose accessor pair uses the name AdConfig while every other accessor
     * matches its field name.
     */
    public AdConfig getAdConfig() {
        return cfg;
    }

    public List<AdPositionItem> getAics() {
        return aics;
    }

    public List<AdPositionItem> getGads() {
        return gads;
    }

    public int getGifr() {
        return gifr;
    }

    public int getGiif() {
        return giif;
    }

    public int getGiisp() {
        return giisp;
    }

    public List<AdPositionItem> getNads() {
        return nads;
    }

    public void setAdConfig(AdConfig cfg) {
        this.cfg = cfg;
    }

    public void setAics(List<AdPositionItem> aics) {
        this.aics = aics;
    }

    public void setGads(List<AdPositionItem> gads) {
        this.gads = gads;
    }

    public void setGifr(int gifr) {
        this.gifr = gifr;
    }

    public void setGiif(int giif) {
        this.giif = giif;
    }

    public void setGiisp(int giisp) {
        this.giisp = giisp;
    }

    public void setNads(List<AdPositionItem> nads) {
        this.nads = nads;
    }

    @Override
    public String toString() {
        // The inherited res and mes print as err_code and err_msg, and null fields print as the
        // text null rather than throwing.
        return "AdConfigResp{" +
                "err_code=" + getResult() +
                ", err_msg=" + getMessage() +
                ", aics=" + aics +
                ", nads=" + nads +
                ", gads=" + gads +
                ", giif=" + giif +
                ", gifr=" + gifr +
                ", giisp=" + giisp +
                ", cfg=" + cfg +
                '}';
    }
}
