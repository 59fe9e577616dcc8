/*
 * Subscribes to BoostUnusedStateG events and shows the objective activity's error view on each
 * one. The no-argument constructor leaves activity null, so the field must be assigned before any
 * event is handled.
 */
package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveBudgetAction extends Subscriber {

    public AdInterfacesObjectiveActivity activity;

    @Override
    public final Class getEventClass() {
        return BoostUnusedStateG.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdInterfacesObjectiveActivity.showErrorView(activity);
    }

    public ObjectiveBudgetAction() {
    }

    public ObjectiveBudgetAction(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }
}
