package app.components;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

// Routes a click on the objective screen to back navigation
public final class ObjectiveCloseListenerA implements View.OnClickListener {

    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveCloseListenerA(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; the click takes the same path as the back button.
     */
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
