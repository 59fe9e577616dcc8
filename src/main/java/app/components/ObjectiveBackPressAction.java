package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveBackPressAction extends Subscriber {

    public AdInterfacesObjectiveActivity activity;

    @Override
    public final Class getEventClass() {
        return BoostUnusedStateE.class;
    }

    @Override
    public final void onEvent(Event event) {
        activity.onBackPressed();
    }

    /**
     * The no-arg form leaves activity null, so onEvent throws until the field is set.
     */
    public ObjectiveBackPressAction() {
    }

    public ObjectiveBackPressAction(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }
}
