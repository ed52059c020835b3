/*
 * RewardVideoAD both implements and consumes this interface, relaying onReward from its delegates
 * to the caller.
 */
package com.qq.e.o.ads.v2.ads.video;

/**
 * 激励视频监听：全屏视频的回调加上发放奖励
 */
public interface RewardVideoADListener extends FullscreenVideoADListener {
    void onReward();
}
