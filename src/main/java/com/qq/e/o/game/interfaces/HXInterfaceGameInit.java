/*
 * Only the success path carries data; initFail gives no reason.
 */
package com.qq.e.o.game.interfaces;

/**
 * 游戏列表初始化结果，成功时带回游戏列表的 JSON
 */
public interface HXInterfaceGameInit {
    void initSuccess(String json);

    void initFail();
}
