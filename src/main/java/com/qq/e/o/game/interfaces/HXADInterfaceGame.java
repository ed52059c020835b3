/*
 * A single event: the game list was closed.
 */
package com.qq.e.o.game.interfaces;

/**
 * 游戏中心告诉接入方的事件
 */
public interface HXADInterfaceGame {
    void gameListClose();
}
