/*
 * A single process-wide list of open activities. Callers add and remove activities, and
 * finishAllActivity finishes each one and empties the list.
 */
package com.jalvinor.bangfu.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that exit can close them all.
 */
public class AppManager {

    private static final AppManager appManager = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates a copy, so a removeActivity reached from finish does not change the list being
        // looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied here, so a later removeActivity for one of these activities finds
        // nothing and changes nothing.
        activities.clear();
    }
}
