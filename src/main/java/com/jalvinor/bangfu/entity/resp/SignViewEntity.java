/*
 * Bundles a date label, a reward label and an image resource id, all fixed at construction and
 * changeable later through setters. There is no no-arg constructor, so every instance must be
 * built with all three values.
 */
package com.jalvinor.bangfu.entity.resp;

public class SignViewEntity {

    //日期显示
    public String date;

    //奖励显示
    public String rewardValue;

    //奖励或勾选框图标
    public int imgRes;

    public SignViewEntity(String date, String rewardValue, int imgRes) {
        this.date = date;
        this.rewardValue = rewardValue;
        this.imgRes = imgRes;
    }

    public String getDate() {
        return date;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }
}
