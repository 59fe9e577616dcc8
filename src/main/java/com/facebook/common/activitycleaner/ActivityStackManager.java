/*
 * Registers itself for the application's activity callbacks when constructed and reacts only to
 * resume and destroy. A resume moves the activity to the end of a list of weak references, a
 * destroy drops it, and A02 scans from the end; the methods that touch the list lock on this
 * instance.
 */
package com.facebook.common.activitycleaner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were last resumed, from the time it is made.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak references let a listed activity be garbage collected; remove also prunes entries whose
     * activity is already gone.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public ActivityStackManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The most recently resumed activity that is not finishing, or null.
     */
    public synchronized Activity A02() {
        // With [A, B, C] and C finishing, the scan skips C and returns B.
        for (int i = this.activities.size() - 1; i >= 0; i--) {
            Activity activity = this.activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private synchronized void remove(Activity activity) {
        for (int i = this.activities.size() - 1; i >= 0; i--) {
            Activity entry = this.activities.get(i).get();
            if (entry == null || entry == activity) {
                this.activities.remove(i);
            }
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // Removing first keeps each activity listed once: resuming A, B, then A again leaves [B,
        // A].
        remove(activity);
        this.activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
