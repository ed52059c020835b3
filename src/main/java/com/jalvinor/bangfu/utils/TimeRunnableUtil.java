package com.jalvinor.bangfu.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One countdown at a time on the main thread (the SMS code resend timer): the listener gets the
 * seconds left once a second, then finishDelayed.
 */
public class TimeRunnableUtil implements Runnable {

    private static Handler handler;

    private int seconds;
    private final TimeListener listener;

    private TimeRunnableUtil(int seconds, TimeListener listener) {
        this.seconds = seconds;
        this.listener = listener;
    }

    /**
     * Starts a countdown from seconds, stopping the one before.
     */
    public static TimeRunnableUtil getInstance(int seconds, TimeListener listener) {
        stopRunHandle();
        // A fresh handler per countdown; the static field lets stopRunHandle cancel the latest
        // one.
        handler = new Handler(Looper.getMainLooper());
        TimeRunnableUtil runnable = new TimeRunnableUtil(seconds, listener);
        handler.post(runnable);
        return runnable;
    }

    public static void stopRunHandle() {
        if (handler != null) {
            // A null token removes every pending run on this handler, which ends the countdown
            // without calling finishDelayed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void run() {
        if (seconds > 0) {
            // Post-decrement: from 60 the listener gets 60, 59 and so on down to 1, then
            // finishDelayed a second after 1.
            listener.doDelayed(seconds--);
            handler.postDelayed(this, 1000);
        } else {
            listener.finishDelayed();
        }
    }

    public interface TimeListener {
        void doDelayed(int time);

        void finishDelayed();
    }
}
