package com.qq.e.o.d.a;

import com.qq.e.o.d.m.GameLog;

/**
 * Adds only gd to GameLog.
 */
public class GameDataRequest extends GameLog {
    public static final int CODE = 101007;
    public int gd;

    /**
     * Gets gd.
     *
     * @return the gd
     */
    public int getGd() {
        return gd;
    }

    /**
     * Sets gd.
     *
     * @param gd the gd
     */
    public void setGd(int gd) {
        this.gd = gd;
    }
}
