/*
 * Pairs a section factory with the layout it fills, so refresh reloads that same layout.
 */
package app.components;

import android.widget.LinearLayout;

/**
 * Reloads a shown week section's appointments.
 */
public final class EventsControllerState {
    public final AppointmentRootSectionFactory section;
    public final LinearLayout view;

    public EventsControllerState(AppointmentRootSectionFactory section, LinearLayout view) {
        this.section = section;
        this.view = view;
    }

    public void refresh() {
        // Each call loads into the layout given at construction.
        this.section.load(this.view);
    }
}
