/*
 * Mutable data bag of thirteen string fields and two int fields, each public and also reachable
 * through a getter and setter pair that neither validates nor has side effects. No constructor is
 * declared, so the ints start at 0 and the strings at null until they are set. There is no
 * toString, equals or hashCode, so two instances holding the same values still compare unequal.
 */
package com.qq.e.o.data.model;

public class TInfo {

    public String cid;
    public String isn;
    /**
     * aps and nt are the only numeric fields; they read back as 0, not null, when never set.
     */
    public int aps;
    public String ht;
    public String ei;
    public String si;
    public int nt;
    public String svm;
    public String idfa;
    public String idfv;
    public String ch;
    public String ov;
    public String hm;
    public String pkg;
    public String apv;

    /**
     * Getters return the fields exactly as stored, so a string that was never set comes back null.
     */
    public int getAps() {
        return aps;
    }

    public String getApv() {
        return apv;
    }

    public String getCh() {
        return ch;
    }

    public String getCid() {
        return cid;
    }

    public String getEi() {
        return ei;
    }

    public String getHm() {
        return hm;
    }

    public String getHt() {
        return ht;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getIdfv() {
        return idfv;
    }

    public String getIsn() {
        return isn;
    }

    public int getNt() {
        return nt;
    }

    public String getOv() {
        return ov;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSi() {
        return si;
    }

    public String getSvm() {
        return svm;
    }

    /**
     * Setters assign directly with no trimming or checks, so null and empty strings are kept as
     * given.
     */
    public void setAps(int aps) {
        this.aps = aps;
    }

    public void setApv(String apv) {
        this.apv = apv;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public void setIsn(String isn) {
        this.isn = isn;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }
}
