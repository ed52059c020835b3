/*
 * Describes one prize that is collected in fragments: the prize identity and icon, how many
 * fragments make it up, how many are owned and which fragment numbers are held. The counts and the
 * list are independent fields. Nothing here makes ownFragmentNumber equal the list size or keeps
 * it at or below countFragmentNumber.
 */
package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * 幸运碎片实体类
 */
public class Fragment {
    public int prizeId;
    public int prizeType;
    public String prizeName;
    public String prizeIcon;
    public int countFragmentNumber;
    public int ownFragmentNumber;
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back,
     * so changes made through either one show up in this object.
     */
    public List<Integer> fragmentNoList;

    public int getCountFragmentNumber() {
        return countFragmentNumber;
    }

    public List<Integer> getFragmentNoList() {
        return fragmentNoList;
    }

    public int getOwnFragmentNumber() {
        return ownFragmentNumber;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setCountFragmentNumber(int countFragmentNumber) {
        this.countFragmentNumber = countFragmentNumber;
    }

    public void setFragmentNoList(List<Integer> fragmentNoList) {
        this.fragmentNoList = fragmentNoList;
    }

    public void setOwnFragmentNumber(int ownFragmentNumber) {
        this.ownFragmentNumber = ownFragmentNumber;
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

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    @Override
    public String toString() {
        // fragmentNoList is rendered with the list's own toString, for example [1, 3], or null
        // when unset.
        return "Fragment{" +
                "prizeId=" + prizeId +
                ", prizeType=" + prizeType +
                ", prizeName='" + prizeName + '\'' +
                ", prizeIcon='" + prizeIcon + '\'' +
                ", countFragmentNumber=" + countFragmentNumber +
                ", ownFragmentNumber=" + ownFragmentNumber +
                ", fragmentNoList=" + fragmentNoList +
                '}';
    }
}
