/*
 * Holds one prize-winning entry: prize name, a user info string and a creation time, all plain
 * strings with unchecked accessors.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 中奖信息实体类
 */
public class Winning {
    public String prizeName;
    /**
     * Free text; the class imposes no format on it.
     */
    public String userInfo;
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Each field is quoted, so an entry with no user info prints userInfo='null'.
        return "Winning{" +
                "prizeName='" + prizeName + '\'' +
                ", userInfo='" + userInfo + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
