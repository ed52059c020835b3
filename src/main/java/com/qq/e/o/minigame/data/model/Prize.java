/*
 * Holds a prize's id, name and icon with plain accessors. Fragment carries the same three fields
 * under the same names, but neither class converts to the other.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 幸运奖品实体类
 */
public class Prize {
    public int prizeId;
    public String prizeName;
    public String prizeIcon;

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    @Override
    public String toString() {
        // All three fields appear, strings in quotes, so an unset icon prints as prizeIcon='null'.
        return "Prize{" +
                "prizeId=" + prizeId +
                ", prizeName='" + prizeName + '\'' +
                ", prizeIcon='" + prizeIcon + '\'' +
                '}';
    }
}
