package com.qq.e.o.d.a;

import com.qq.e.o.d.m.GameLog;

/**
 * Adds oid, aps, gd and act to the GameLog device fields. GameLog.toString is inherited, so these
 * four fields never appear in it.
 */
public class GameAdRequest extends GameLog {
    public static final int CODE = 101009;
    public String oid;
    public int aps;
    public int gd;
    public int act;

    /**
     * Gets act.
     *
     * @return the act
     */
    public int getAct() {
        return act;
    }

    /**
     * Gets aps.
     *
     * @return the aps
     */
    public int getAps() {
        return aps;
    }

    /**
     * Gets gd.
     *
     * @return the gd
     */
    public int getGd() {
        return gd;
    }

    /**
     * Gets oid.
     *
     * @return the oid
     */
    public String getOid() {
        return oid;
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
     * Sets aps.
     *
     * @param aps the aps
     */
    public void setAps(int aps) {
        this.aps = aps;
    }

    /**
     * Sets gd.
     *
     * @param gd the gd
     */
    public void setGd(int gd) {
        this.gd = gd;
    }

    /**
     * Sets oid.
     *
     * @param oid the oid
     */
    public void setOid(String oid) {
        this.oid = oid;
    }
}
