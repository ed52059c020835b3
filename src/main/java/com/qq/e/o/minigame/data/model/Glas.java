/*
 * Holds two int values with getters, setters and a string form.
 */
package com.qq.e.o.minigame.data.model;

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
    public void setGlat(int glat) {
        this.glat = glat;
    }
    @Override
    public String toString() {
        // Both ints are wrapped in quotes, so the values 3 and 5 print as Glas{glal='3',
        // glat='5'}.
        return "Glas{" + "glal='" + glal + '\'' + ", glat='" + glat + '\'' + '}';
    }
}
