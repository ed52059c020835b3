/*
 * Plain mutable holder for three int settings and one string, each public and also reachable
 * through a getter and setter pair. toString prints all four fields for logging.
 */
package com.qq.e.o.data.model;

public class AdConfig {

    public int act;
    public int ect;
    public String sr;
    public int adp;

    public int getAct() {
        return act;
    }

    public int getAdp() {
        return adp;
    }

    public int getEct() {
        return ect;
    }

    public String getSr() {
        return sr;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setAdp(int adp) {
        this.adp = adp;
    }

    public void setEct(int ect) {
        this.ect = ect;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so an unset sr prints as the text null inside the quotes
        // rather than throwing.
        return "AdConfig{" +
                "act=" + act +
                ", ect=" + ect +
                ", sr='" + sr + '\'' +
                ", adp=" + adp +
                '}';
    }
}
