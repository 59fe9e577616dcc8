package app.components;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

// Routes a click on the objective screen to back navigation
public final class ObjectiveCloseListenerB implements View.OnClickListener {

    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveCloseListenerB(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as ObjectiveCloseListenerA; the clicked view plays no part in the action.
     */
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
