/*
 * Groups a list of Gs games into a named section with int style and location codes.
 */
package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * 游戏节实体类
 */
public class Hxms {
    public int location;
    public int style;
    // 节名称
    public String mn;
    // 节内游戏
    public List<Gs> gs;

    public List<Gs> getGs() {
        return gs;
    }

    public int getLocation() {
        return location;
    }

    public String getMn() {
        return mn;
    }

    public int getStyle() {
        return style;
    }

    public void setGs(List<Gs> gs) {
        this.gs = gs;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public String toString() {
        // Prints gs through the list's toString, which calls Gs.toString on each entry, so the
        // output grows with every game in the section.
        return "Hxms{" + "mn='" + mn + '\'' + ", style=" + style + ", location=" + location + ", gs=" + gs + '}';
    }
}
