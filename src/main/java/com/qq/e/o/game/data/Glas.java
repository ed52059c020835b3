/*
 * Plain pair of ints, glal and glat, held as one entry of the glas list in HXADGameListResp.
 */
package com.qq.e.o.game.data;

public class Glas {
    public int glal;
    public int glat;

    public int getGlal() {
        return glal;
    }

    public int getGlat() {
        return glat;
    }

    public void setGlal(int glal) {
        this.glal = glal;
    }

    public void setglat(int glat) {
        this.glat = glat;
    }

    /**
     * Text form for logs; glal is printed inside quotes even though it is an int.
     */
    @Override
    public String toString() {
        return "Glas{" +
                "glal='" + glal + '\'' +
                ", glat=" + glat  +
                '}';
    }
}
