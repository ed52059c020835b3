package com.qq.e.o.d.a;

import com.qq.e.o.d.m.GameLog;

/**
 * Adds gd and ut to GameLog. Neither field appears in the inherited toString.
 */
public class GameReportRequest extends GameLog {
    public static final int CODE = 101008;
    public int gd;
    public int ut;

    /**
     * Gets gd.
     *
     * @return the gd
     */
    public int getGd() {
        return gd;
    }

    /**
     * Gets ut.
     *
     * @return the ut
     */
    public int getUt() {
        return ut;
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
     * Sets ut.
     *
     * @param ut the ut
     */
    public void setUt(int ut) {
        this.ut = ut;
    }

}
