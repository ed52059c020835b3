package com.jalvinor.bangfu.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;

/**
 * Builds the HX SDK ads the screens use and hands on only the events the screens act on:
 * ready (onPreload), closed and failed.
 */
public class HxSDKUtil {

    public interface HxVideoListener {
        void onPreload();

        void onADClosed();

        void onFailed();
    }

    /**
     * Native ads get no failure callback; a native failure is only logged, so the caller gets no
     * signal for it.
     */
    public interface HxNativeListener {
        void onPreload();

        void onADClosed();
    }

    public static RewardVideoAD getHxRewardVideoAD(Activity activity, HxVideoListener listener) {
        return new RewardVideoAD(activity, new VideoListener(listener));
    }

    /**
     * Uses the same adapter as the reward video, so a caller sees the same preload, close and
     * failure events for both kinds.
     */
    public static FullscreenVideoAD getHxFullscreenVideo(Activity activity, HxVideoListener listener) {
        return new FullscreenVideoAD(activity, new VideoListener(listener));
    }

    /**
     * The container, width, height and style go to the SDK unchanged.
     */
    public static NativeAD getHxNativeAD(Activity activity, ViewGroup container, int width, int height, int style,
                                         final HxNativeListener listener) {
        return new NativeAD(activity, container, width, height, style, new NativeADListener() {
            @Override
            public void onPreload() {
                listener.onPreload();
            }

            @Override
            public void onSuccess(int adIndex, View adView) {
            }

            @Override
            public void onFailed(int adIndex, AdError adError) {
                LogUtil.d("native ad failed: " + adError.getErrorCode() + " " + adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClosed() {
                listener.onADClosed();
            }

            @Override
            public void onADClicked() {
            }
        }, 0);
    }

    /**
     * One listener for both video kinds; the reward itself is granted by the screens on close.
     */
    static class VideoListener implements RewardVideoADListener {
        /**
         * Must not be null: each forwarded event calls it without a check.
         */
        final HxVideoListener listener;

        VideoListener(HxVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPreload() {
            listener.onPreload();
        }

        @Override
        public void onADClosed() {
            listener.onADClosed();
        }

        @Override
        public void onFailed(int adIndex, AdError adError) {
            LogUtil.d("video ad failed: " + adError.getErrorCode() + " " + adError.getErrorMsg());
            // The failure is logged first and then forwarded, so the log entry comes before any
            // reaction from the caller.
            listener.onFailed();
        }

        @Override
        public void onReward() {
        }

        @Override
        public void onSuccess(int adIndex) {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADExpose() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onADLoad() {
        }

        @Override
        public void onADShow() {
        }

        @Override
        public void onADClicked() {
        }
    }
}
