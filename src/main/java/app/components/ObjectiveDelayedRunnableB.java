/*
 * Wraps the disabling call in a Runnable so any code that runs Runnables can trigger it.
 * ObjectiveDelayedRunnableA is the counterpart that passes true for the same activity.
 */
package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

// Calls AdInterfacesObjectiveActivity.setComponentsEnabled(activity, false)
public final class ObjectiveDelayedRunnableB implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.AdInterfacesObjectiveActivity$5";

    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveDelayedRunnableB(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdInterfacesObjectiveActivity.setComponentsEnabled(this.activity, false);
    }
}
