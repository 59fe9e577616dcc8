package app.components;

import android.location.Location;

/**
 * Builds the address typeahead's parameters: who asks, the search mode and type, and the place to
 * search near.
 */
public final class AddressTypeAheadParamsBuilder {
    public String callerName;
    public String mode;
    public String searchType;
    public Location location;
}
