/*
 * Maps a GeoLocation to one of its string values, so the default locations can be joined into
 * display text.
 */
package app.components;

import com.google.common.base.Function;

public final class DisplayKeyFunction implements Function {

    @Override
    public final Object apply(Object input) {
        final GeoLocation geoLocation = (GeoLocation) input;
        return geoLocation.getStringValue(3373707);
    }
}
