package com.qq.e.o.d.m;

import java.util.List;

/**
 * Payload for one ad. Most link collections are List<String>, but c_urls is a single String.
 */
public class AdDetail {
    public List<String> ad_urls;
    public String appName;
    public String desc;
    public String text;
    public int dt;
    public List<String> drs;
    public String c_urls;
    public List<String> crs;
    public List<String> srs;
    public List<String> dlrs;
    public long as;
    public int vc;
    public String pn;
    public List<String> sist;
    public List<String> irs;
    public String adid;
    public String appid;
    public int at;
    public String ch;
    public int act;
    /**
     * adid, appid, at, ch, act and said are not set by the constructor. They stay null or 0 until
     * their setters run.
     */
    public String said;

    /**
     * Instantiates a new Ad detail.
     *
     * @param ad_urls     the ad_urls
     * @param appName     the app name
     * @param desc        the desc
     * @param text        the text
     * @param dt          the dt
     * @param drs         the drs
     * @param c_urls      the c_urls
     * @param crs         the crs
     * @param srs         the srs
     * @param dlrs        the dlrs
     * @param as          the as
     * @param vc          the vc
     * @param pn          the pn
     * @param sist        the sist
     * @param irs         the irs
     */
    public AdDetail(List<String> ad_urls, String appName, String desc, String text, int dt,
                    List<String> drs, String c_urls, List<String> crs, List<String> srs,
                    List<String> dlrs, long as, int vc, String pn, List<String> sist,
                    List<String> irs) {
        // The lists are stored by reference, so later changes to a caller's list show through
        // here.
        this.ad_urls = ad_urls;
        this.appName = appName;
        this.desc = desc;
        this.text = text;
        this.dt = dt;
        this.drs = drs;
        this.c_urls = c_urls;
        this.crs = crs;
        this.srs = srs;
        this.dlrs = dlrs;
        // as is a long, unlike the int fields, so it can hold values beyond int range.
        this.as = as;
        this.vc = vc;
        this.pn = pn;
        this.sist = sist;
        this.irs = irs;
    }

    /**
     * Gets act.
     *
     * @return the act
     */
    public int getAct() {
        return act;
    }

    /**
     * Gets ad_urls.
     *
     * @return the ad_urls
     */
    public List<String> getAd_urls() {
        return ad_urls;
    }

    /**
     * Gets adid.
     *
     * @return the adid
     */
    public String getAdid() {
        return adid;
    }

    /**
     * Gets app name.
     *
     * @return the app name
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Gets appid.
     *
     * @return the appid
     */
    public String getAppid() {
        return appid;
    }

    /**
     * Gets as.
     *
     * @return the as
     */
    public long getAs() {
        return as;
    }

    /**
     * Gets at.
     *
     * @return the at
     */
    public int getAt() {
        return at;
    }

    /**
     * Gets c_urls.
     *
     * @return the c_urls
     */
    public String getC_urls() {
        return c_urls;
    }

    /**
     * Gets ch.
     *
     * @return the ch
     */
    public String getCh() {
        return ch;
    }

    /**
     * Gets crs.
     *
     * @return the crs
     */
    public List<String> getCrs() {
        return crs;
    }

    /**
     * Gets desc.
     *
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Gets display type.
     *
     * @return the display type
     */
    public int getDisplayType() {
        // Exposed as "display type" under the field name dt. The setter uses the same naming.
        return dt;
    }

    /**
     * Gets dlrs.
     *
     * @return the dlrs
     */
    public List<String> getDlrs() {
        return dlrs;
    }

    /**
     * Gets drs.
     *
     * @return the drs
     */
    public List<String> getDrs() {
        return drs;
    }

    /**
     * Gets irs.
     *
     * @return the irs
     */
    public List<String> getIrs() {
        return irs;
    }

    /**
     * Gets pn.
     *
     * @return the pn
     */
    public String getPn() {
        return pn;
    }

    /**
     * Gets said.
     *
     * @return the said
     */
    public String getSaid() {
        return said;
    }

    /**
     * Gets sist.
     *
     * @return the sist
     */
    public List<String> getSist() {
        return sist;
    }

    /**
     * Gets srs.
     *
     * @return the srs
     */
    public List<String> getSrs() {
        return srs;
    }

    /**
     * Gets text.
     *
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Gets vc.
     *
     * @return the vc
     */
    public int getVc() {
        return vc;
    }

    /**
     * Sets act.
     *
     * @param act the act
     */
    public void setAct(int act) {
        this.act = act;
    }

    /**
     * Sets ad_urls.
     *
     * @param ad_urls the ad_urls
     */
    public void setAd_urls(List<String> ad_urls) {
        this.ad_urls = ad_urls;
    }

    /**
     * Sets adid.
     *
     * @param adid the adid
     */
    public void setAdid(String adid) {
        this.adid = adid;
    }

    /**
     * Sets app name.
     *
     * @param appName the app name
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Sets appid.
     *
     * @param appid the appid
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Sets as.
     *
     * @param as the as
     */
    public void setAs(long as) {
        this.as = as;
    }

    /**
     * Sets at.
     *
     * @param at the at
     */
    public void setAt(int at) {
        this.at = at;
    }

    /**
     * Sets c_urls.
     *
     * @param c_urls the c_urls
     */
    public void setC_urls(String c_urls) {
        this.c_urls = c_urls;
    }

    /**
     * Sets ch.
     *
     * @param ch the ch
     */
    public void setCh(String ch) {
        this.ch = ch;
    }

    /**
     * Sets crs.
     *
     * @param crs the crs
     */
    public void setCrs(List<String> crs) {
        this.crs = crs;
    }

    /**
     * Sets desc.
     *
     * @param desc the desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Sets display type.
     *
     * @param dt the dt
     */
    public void setDisplayType(int dt) {
        this.dt = dt;
    }

    /**
     * Sets dlrs.
     *
     * @param dlrs the dlrs
     */
    public void setDlrs(List<String> dlrs) {
        this.dlrs = dlrs;
    }

    /**
     * Sets drs.
     *
     * @param drs the drs
     */
    public void setDrs(List<String> drs) {
        this.drs = drs;
    }

    /**
     * Sets irs.
     *
     * @param irs the irs
     */
    public void setIrs(List<String> irs) {
        this.irs = irs;
    }

    /**
     * Sets pn.
     *
     * @param pn the pn
     */
    public void setPn(String pn) {
        this.pn = pn;
    }

    /**
     * Sets said.
     *
     * @param said the said
     */
    public void setSaid(String said) {
        this.said = said;
    }

    /**
     * Sets sist.
     *
     * @param sist the sist
     */
    public void setSist(List<String> sist) {
        this.sist = sist;
    }

    /**
     * Sets srs.
     *
     * @param srs the srs
     */
    public void setSrs(List<String> srs) {
        this.srs = srs;
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Sets vc.
     *
     * @param vc the vc
     */
    public void setVc(int vc) {
        this.vc = vc;
    }
}
