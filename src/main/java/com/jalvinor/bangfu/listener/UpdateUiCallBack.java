package com.jalvinor.bangfu.listener;

/*
 * 更新ui回掉
 * @param type
 * */
public interface UpdateUiCallBack {
    /**
     * Type tells the receiver which part to refresh.
     */
    void updateUi(int type);
}
