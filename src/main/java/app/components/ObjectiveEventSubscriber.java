/*
 * Event subscriber that copies the start and end times from each BudgetWindowData event into the
 * objective activity's load timer.
 */
package app.components;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveEventSubscriber extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    @Override
    public Class getEventClass() {
        return BudgetWindowData.class;
    }

    @Override
    public void onEvent(Event event) {
        BudgetWindowData data = (BudgetWindowData) event;
        // Needs activity to be set; with the no-argument constructor this throws
        // NullPointerException until it is assigned.
        LoadTimer timer = this.activity.loadTimer;
        timer.endTime = data.endTime;
        timer.startTime = data.startTime;
    }

    /**
     * Leaves activity null, so it has to be set before an event arrives.
     */
    public ObjectiveEventSubscriber() {}

    public ObjectiveEventSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }
}
