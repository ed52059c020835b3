package com.jalvinor.bangfu.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Countdown ticked by the caller once a second (from any thread); each tick hands the time left
 * to the listener on the main thread, so it may update views.
 */
public class CountDownUtil {

    /**
     * True while time is left.
     */
    public static boolean secondNotAlready;

    private static long seconds;

    public static void initData(long totalSeconds) {
        seconds = totalSeconds;
        secondNotAlready = totalSeconds > 0;
    }

    /**
     * Takes one second off and reports the days, hours, minutes and seconds left.
     */
    public static void startCount(CountListener listener) {
        // Stops at 0 instead of going negative, so extra ticks keep reporting 0.
        if (seconds > 0) {
            seconds--;
        }
        secondNotAlready = seconds > 0;
        // Copied into a local so the posted report carries this tick's value even if another tick
        // runs first.
        long left = seconds;
        // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onCount(left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60));
    }

    public interface CountListener {
        void onCount(long day, long hour, long min, long second);
    }
}
