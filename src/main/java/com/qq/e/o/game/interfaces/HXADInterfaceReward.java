/*
 * Implementers must also supply all four inherited full-screen callbacks.
 */
package com.qq.e.o.game.interfaces;

/**
 * 激励视频给游戏的回调：全屏视频的回调加上发放奖励
 */
public interface HXADInterfaceReward extends HXADInterfaceFullscreen {
    void onReward();
}
