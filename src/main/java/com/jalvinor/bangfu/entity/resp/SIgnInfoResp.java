/*
 * Carries sign-in related values as public fields with matching plain accessors and no logic
 * between them. Reference fields start null, the int fields 0 and the boolean false until
 * something assigns them.
 */
package com.jalvinor.bangfu.entity.resp;

public class SIgnInfoResp {


    public String chushijinbi;

    public String jianglitiaojian;

    public String jianglizhi;

    /**
     * The only boolean here, so its getter takes the is-prefix form isJinriqiandao rather than a
     * get prefix.
     */
    public boolean jinriqiandao;

    public int jintianSignMoney;

    /**
     * jobNum is an int while totalJobNum is a String, so comparing the two needs totalJobNum
     * parsed first, and a null or non-numeric totalJobNum would make that parse fail.
     */
    public int jobNum;

    public String totalJobNum;

    public int zuotianSignMoney;


    public String getChushijinbi() {
        return chushijinbi;
    }

    public String getJianglitiaojian() {
        return jianglitiaojian;
    }

    public String getJianglizhi() {
        return jianglizhi;
    }

    public int getJintianSignMoney() {
        return jintianSignMoney;
    }

    public int getJobNum() {
        return jobNum;
    }

    public String getTotalJobNum() {
        return totalJobNum;
    }

    public int getZuotianSignMoney() {
        return zuotianSignMoney;
    }

    public boolean isJinriqiandao() {
        return jinriqiandao;
    }

    public void setChushijinbi(String chushijinbi) {
        this.chushijinbi = chushijinbi;
    }

    public void setJianglitiaojian(String jianglitiaojian) {
        this.jianglitiaojian = jianglitiaojian;
    }

    public void setJianglizhi(String jianglizhi) {
        this.jianglizhi = jianglizhi;
    }

    public void setJinriqiandao(boolean jinriqiandao) {
        this.jinriqiandao = jinriqiandao;
    }

    public void setJintianSignMoney(int jintianSignMoney) {
        this.jintianSignMoney = jintianSignMoney;
    }

    public void setJobNum(int jobNum) {
        this.jobNum = jobNum;
    }

    public void setTotalJobNum(String totalJobNum) {
        this.totalJobNum = totalJobNum;
    }

    public void setZuotianSignMoney(int zuotianSignMoney) {
        this.zuotianSignMoney = zuotianSignMoney;
    }
}
