package com.pw.inner.base.config;

/**
 * The module's settings: the server-side reward report, the play time that counts as watched and
 * the wait before checking that an installed app was opened.
 */
public class AppConfig {
    public boolean rewardEnabled = true;
    public long minPlaySeconds = 10;
    /**
     * Seconds. getActiveCheckDelay returns the same field, so changing it changes the wait on both
     * paths.
     */
    public long rewardDelaySeconds = 30;

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public long getMinPlaySeconds() {
        return minPlaySeconds;
    }

    public long getRewardDelaySeconds() {
        return rewardDelaySeconds;
    }

    // The native path's name for the same wait
    public long getActiveCheckDelay() {
        return rewardDelaySeconds;
    }
}
