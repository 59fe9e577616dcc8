package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveBudgetAction extends ActionHandler {

    public AdInterfacesObjectiveActivity activity;

    @Override
    public final Class getStateClass() {
        return BoostUnusedStateG.class;
    }

    @Override
    public final void onAction(Event event) {
        AdInterfacesObjectiveActivity.showErrorView(activity);
    }

    /**
     * The no-arg form leaves activity null; the field is public so it can be assigned afterwards.
     */
    public ObjectiveBudgetAction() {
    }

    public ObjectiveBudgetAction(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }
}
