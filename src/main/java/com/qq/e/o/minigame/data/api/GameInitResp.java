/*
 * Response with a user id, phone, gold amount and two int status fields, plus a toString that
 * lists all five.
 */
package com.qq.e.o.minigame.data.api;

public class GameInitResp extends BaseResp {
    public String userId;
    public String phone;
    /**
     * Boxed, so it is null until set, unlike the primitive status fields, which read 0.
     */
    public Double goldNumber;
    public int status;
    public int todayState;

    public Double getGoldNumber() {
        return goldNumber;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public int getTodayState() {
        return todayState;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoldNumber(Double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes; with userId u1 and a null phone the output
        // begins userId='u1', phone='null'.
        return "GameInitResp{" +
                "userId='" + userId + '\'' +
                ", phone='" + phone + '\'' +
                ", goldNumber=" + goldNumber +
                ", status=" + status +
                ", todayState=" + todayState +
                '}';
    }
}
