/*
 * Describes one game entry: id, name, title and address, small, middle and big icons plus a GIF
 * icon, a banner address, an unlock count, a script address and a description. Hxms groups these
 * into lists. The class is Serializable and has only primitive and String fields.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;

/**
 * 游戏实体类
 */
public class Gs implements Serializable {
    // 游戏ID
    public int gd;
    // 游戏名称
    public String gn;
    // 游戏标题
    public String gt;
    // 游戏地址
    public String gu;
    /**
     * The three sized icons and gifIcon are separate strings. None falls back to another when it
     * is empty, so a caller choosing an icon has to handle null itself.
     */
    public String smallIcon;
    public String middleIcon;
    public String bigIcon;
    public String gifIcon;
    // 游戏横幅地址
    public String gbu;
    // 解锁数量
    public int gun;

    // 游戏脚本地址
    public String gjs;
    public String description;

    public String getBigIcon() {
        return bigIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getGbu() {
        return gbu;
    }

    public int getGd() {
        return gd;
    }

    public String getGifIcon() {
        return gifIcon;
    }

    public String getGjs() {
        return gjs;
    }

    public String getGn() {
        return gn;
    }

    public String getGt() {
        return gt;
    }

    public String getGu() {
        return gu;
    }

    /**
     * As a primitive int, the unlock count reads 0 until it is set, which cannot be told apart
     * from an explicit 0.
     */
    public int getGun() {
        return gun;
    }

    public String getMiddleIcon() {
        return middleIcon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGbu(String gbu) {
        this.gbu = gbu;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setGifIcon(String gifIcon) {
        this.gifIcon = gifIcon;
    }

    public void setGjs(String gjs) {
        this.gjs = gjs;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setGu(String gu) {
        this.gu = gu;
    }

    public void setGun(int gun) {
        this.gun = gun;
    }

    public void setMiddleIcon(String middleIcon) {
        this.middleIcon = middleIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    @Override
    public String toString() {
        // gd and gun are ints but are printed in quotes, so gd 7 and gun 2 show as gd='7' and
        // gun='2'.
        return "Gs{" +
                "gd='" + gd + '\'' +
                ", gn='" + gn + '\'' +
                ", gt='" + gt + '\'' +
                ", gu='" + gu + '\'' +
                ", smallIcon='" + smallIcon + '\'' +
                ", middleIcon='" + middleIcon + '\'' +
                ", bigIcon='" + bigIcon + '\'' +
                ", gifIcon='" + gifIcon + '\'' +
                ", gbu='" + gbu + '\'' +
                ", gun='" + gun + '\'' +
                ", gjs='" + gjs + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
