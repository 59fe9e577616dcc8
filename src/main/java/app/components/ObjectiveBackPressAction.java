package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveBackPressAction extends ActionHandler {

    public AdInterfacesObjectiveActivity activity;

    @Override
    public final Class getStateClass() {
        return BoostUnusedStateE.class;
    }

    @Override
    public final void onAction(Event event) {
        activity.onBackPressed();
    }

    /**
     * The no-arg form leaves activity null, so onAction throws until the field is set.
     */
    public ObjectiveBackPressAction() {
    }

    public ObjectiveBackPressAction(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }
}
