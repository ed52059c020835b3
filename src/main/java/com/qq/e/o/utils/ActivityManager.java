/*
 * Tracks ADActivity instances in a static thread-safe list so callers can query them by exact
 * class and finish them. removeAllActivities with the "wv_splash" tag sets a one-shot flag. That
 * flag makes the next onDestroy skip its removal and reset the flag.
 */
package com.qq.e.o.utils;

import android.app.Activity;

import com.qq.e.o.simpl.ADActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityManager {

    /**
     * CopyOnWriteArrayList lets the loops below remove entries while iterating, since each loop
     * walks a snapshot.
     */
    public static CopyOnWriteArrayList<ADActivity> sActivityStack = new CopyOnWriteArrayList<>();
    public static int TYPE_NO_DESTROY = 0;

    public static void addActivity(ADActivity activity) {
        sActivityStack.add(activity);

    }

    public static boolean isActivityAlive(Class<? extends ADActivity> clz) {
        for (ADActivity activity : sActivityStack) {
            // Matches the exact runtime class, so subclasses of clz are not counted.
            if (activity.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityForeground(Class<? extends ADActivity> clz) {
        for (ADActivity activity : sActivityStack) {
            if (activity.getClass().equals(clz) && activity.isForeground()) {
                return true;
            }
        }
        return false;
    }

    public static void onDestroy() {
        // One-shot skip: only the first onDestroy after a "wv_splash" clear is skipped.
        if (1 == TYPE_NO_DESTROY){
            TYPE_NO_DESTROY = 0;
            return;
        }
        // Passing ADActivity.class removes only instances whose runtime class is exactly
        // ADActivity, not subclasses.
        removeActivity(ADActivity.class);
    }

    public static void removeActivity(Class<? extends ADActivity> clz) {
        for (ADActivity activity : sActivityStack) {
            if (activity.getClass().equals(clz)) {
                sActivityStack.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public static void removeAllActivities(String tag) {
        if ("wv_splash".equals(tag)){
            TYPE_NO_DESTROY = 1;
        }
        for (Activity activity : sActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Finishing an activity does not remove its entry, so the list is emptied explicitly
        // afterwards.
        sActivityStack.clear();
    }
}
