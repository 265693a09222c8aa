package com.renravio.beilunpatient.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the registered activities so that logging out can close them all.
 */
public class ExitApplication {

    private static ExitApplication instance;

    private final List<Activity> activities = new LinkedList<Activity>();

    public static synchronized ExitApplication getInstance() {
        if (instance == null) {
            instance = new ExitApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Forgets an activity that is destroyed, so the list holds only live ones. */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every registered activity; the process keeps running. */
    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
