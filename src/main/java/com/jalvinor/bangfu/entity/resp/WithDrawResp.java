package com.jalvinor.bangfu.entity.resp;

/**
 * A withdraw package; check is the grid's selection, kept on the client.
 */
public class WithDrawResp {

    public int id;

    public String money;

    /**
     * Starts false for every package until the client sets it.
     */
    public boolean check;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
