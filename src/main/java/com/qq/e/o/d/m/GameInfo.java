package com.qq.e.o.d.m;

/**
 * Game descriptor where gd and gun are ints and the rest are Strings.
 */
public class GameInfo {
    public int gd;
    public String gn;
    public String gu;
    public String giu;
    public String gbu;
    public int gun;
    public String gjs;

    /**
     * Gets gbu.
     *
     * @return the gbu
     */
    public String getGbu() {
        return gbu;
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
     * Gets giu.
     *
     * @return the giu
     */
    public String getGiu() {
        return giu;
    }

    /**
     * Gets gjs.
     *
     * @return the gjs
     */
    public String getGjs() {
        return gjs;
    }

    /**
     * Gets gn.
     *
     * @return the gn
     */
    public String getGn() {
        return gn;
    }

    /**
     * Gets gu.
     *
     * @return the gu
     */
    public String getGu() {
        return gu;
    }

    /**
     * Gets gun.
     *
     * @return the gun
     */
    public int getGun() {
        return gun;
    }

    /**
     * Sets gbu.
     *
     * @param gbu the gbu
     */
    public void setGbu(String gbu) {
        this.gbu = gbu;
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
     * Sets giu.
     *
     * @param giu the giu
     */
    public void setGiu(String giu) {
        this.giu = giu;
    }

    /**
     * Sets gjs.
     *
     * @param gjs the gjs
     */
    public void setGjs(String gjs) {
        this.gjs = gjs;
    }

    /**
     * Sets gn.
     *
     * @param gn the gn
     */
    public void setGn(String gn) {
        this.gn = gn;
    }

    /**
     * Sets gu.
     *
     * @param gu the gu
     */
    public void setGu(String gu) {
        this.gu = gu;
    }

    /**
     * Unlike the other setters here, this one has no doc comment.
     */
    public void setGun(int gun) {
        this.gun = gun;
    }

    /**
     * gjs is printed unquoted, unlike the other String fields.
     */
    @Override
    public String toString() {
        return "GameInfo{" +
                "gd=" + gd +
                ", gn='" + gn + '\'' +
                ", gu='" + gu + '\'' +
                ", giu='" + giu + '\'' +
                ", gbu='" + gbu + '\'' +
                ", gun=" + gun + "\'" +
                ", gjs=" + gjs +
                '}';
    }
}
