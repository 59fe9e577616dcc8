package app.components;

import android.location.Address;

/**
 * Posted on the form's event bus when the location typeahead returns: the picked place (null
 * when only text was typed) and the text shown for it.
 */
public final class LocationSelectedEvent implements Event {
    public final Address address;
    public final String label;

    public LocationSelectedEvent(Address address, String label) {
        this.address = address;
        this.label = label;
    }
}
