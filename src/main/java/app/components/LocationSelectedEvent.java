package app.components;

import android.location.Address;

/**
 * Posted when the location typeahead returned a place: its address (may be null) and the text
 * shown for it.
 */
public final class LocationSelectedEvent implements Event {
    public final Address address;
    public final String label;

    public LocationSelectedEvent(Address address, String label) {
        this.address = address;
        this.label = label;
    }
}
