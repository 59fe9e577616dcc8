/*
 * setFormShown adds an activity only while it is shown and not completed; any other pair of flags
 * removes it.
 */
package app.components;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the activities that show an unfinished lead form screen.
 */
public final class FormDisplayHelper {
    /**
     * Weak keys let an activity that is garbage collected leave the set without a call here.
     */
    private static final Set<Activity> SHOWING = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized void setFormShown(Activity activity, boolean completed, boolean shown) {
        if (shown && !completed) {
            SHOWING.add(activity);
        } else {
            SHOWING.remove(activity);
        }
    }
}
