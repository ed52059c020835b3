/*
 * Response describing one lucky-draw result: a gold amount, prize icon, id and type, a record id
 * and two fragment counts. All fields are primitives except prizeIcon, so unset numbers read 0 and
 * an unset icon is null.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyResp extends BaseResp {
    /**
     * Primitive double, unlike the boxed Double in the sign and daily responses, so it can never
     * be null.
     */
    public double goldNumber;
    public String prizeIcon;
    public int prizeId;
    public int prizeType;
    public int recordId;
    /**
     * fragmentNo and countFragmentNumber are separate ints; nothing here relates one to the other.
     */
    public int fragmentNo;
    public int countFragmentNumber;

    public int getCountFragmentNumber() {
        return countFragmentNumber;
    }

    public int getFragmentNo() {
        return fragmentNo;
    }

    public double getGoldNumber() {
        return goldNumber;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setCountFragmentNumber(int countFragmentNumber) {
        this.countFragmentNumber = countFragmentNumber;
    }

    public void setFragmentNo(int fragmentNo) {
        this.fragmentNo = fragmentNo;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, quoting only prizeIcon; an unset icon prints as
        // 'null'.
        return "GameLuckyResp{" +
                "goldNumber=" + goldNumber +
                ", prizeIcon='" + prizeIcon + '\'' +
                ", prizeId=" + prizeId +
                ", prizeType=" + prizeType +
                ", recordId=" + recordId +
                ", fragmentNo=" + fragmentNo +
                ", countFragmentNumber=" + countFragmentNumber +
                '}';
    }
}
