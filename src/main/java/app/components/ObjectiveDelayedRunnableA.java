/*
 * Wraps the enabling call in a Runnable so any code that runs Runnables can trigger it.
 * ObjectiveDelayedRunnableB makes the opposite call, passing false, on the same kind of activity
 * reference.
 */
package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

// Calls AdInterfacesObjectiveActivity.setComponentsEnabled(activity, true)
public final class ObjectiveDelayedRunnableA implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.AdInterfacesObjectiveActivity$4";

    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveDelayedRunnableA(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdInterfacesObjectiveActivity.setComponentsEnabled(this.activity, true);
    }
}
