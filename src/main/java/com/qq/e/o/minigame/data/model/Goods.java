/*
 * Describes one exchangeable goods item: id, name, an int type code, a face value with its unit,
 * the gold needed to exchange it, and free-text description and requirement. It implements
 * Serializable, and every field is a primitive or a String, so default Java serialization covers
 * all of them.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;

/**
 * 商品实体类
 */
public class Goods implements Serializable {
    public int goodsId;
    public String goodsName;
    public int goodsType;
    /**
     * goodsValue is the amount and goodsUnit is its unit text; they are separate fields, and the
     * class never combines them.
     */
    public double goodsValue;
    public String goodsUnit;
    /**
     * Has the same name and type as ExchangeRecord.exchangeGold, but nothing in either class
     * copies the value from one to the other.
     */
    public double exchangeGold;
    public String goodsDescription;
    public String goodsRequire;

    public double getExchangeGold() {
        return exchangeGold;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsRequire() {
        return goodsRequire;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public double getGoodsValue() {
        return goodsValue;
    }

    public void setExchangeGold(double exchangeGold) {
        this.exchangeGold = exchangeGold;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsRequire(String goodsRequire) {
        this.goodsRequire = goodsRequire;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setGoodsValue(double goodsValue) {
        this.goodsValue = goodsValue;
    }

    @Override
    public String toString() {
        // Every field appears in declaration order, with strings quoted, so an unset description
        // prints as goodsDescription='null'.
        return "Goods{" +
                "goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsType=" + goodsType +
                ", goodsValue=" + goodsValue +
                ", goodsUnit='" + goodsUnit + '\'' +
                ", exchangeGold=" + exchangeGold +
                ", goodsDescription='" + goodsDescription + '\'' +
                ", goodsRequire='" + goodsRequire + '\'' +
                '}';
    }
}
