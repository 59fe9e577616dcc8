package app.components;

import android.content.Context;

/**
 * Makes the bookings calendar's sections (binding 26829, one per context) and keeps the events
 * controller of the section last shown.
 */
public final class ComponentTreeHolder {
    public Context context;
    public EventsControllerState eventsController;

    public void prepare(Context context) {
        this.context = context;
    }

    public AppointmentRootSectionFactory createSection(AppointmentRootSectionFactory factory) {
        factory.holder = this;
        return factory;
    }
}
