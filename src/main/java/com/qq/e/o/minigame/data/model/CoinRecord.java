/*
 * Holds one coin transaction entry as plain data: a type name, a gold amount, a description and a
 * creation time. Each value can be reached as a public field or through a getter/setter pair, and
 * none of them is checked.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 金币流水实体类
 */
public class CoinRecord {
    public String createTime;
    public String description;
    /**
     * A double, so fractional amounts are kept; adding up many such values can pick up binary
     * rounding error.
     */
    public double gold;
    public String typeName;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public double getGold() {
        return gold;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "CoinRecord{" +
                "typeName='" + typeName + '\'' +
                ", gold=" + gold +
                ", description='" + description + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
