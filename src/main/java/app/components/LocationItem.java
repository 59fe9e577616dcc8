/*
 * Wraps a GeoLocation as a selector token whose label is one of the location's string values. It
 * has no section, row, position or unset index (each is -1) and no subtitle. Equality compares the
 * location type and three string values, and hashCode hashes the same four, so equal items hash
 * alike and contains calls on the selection detect duplicates.
 */
package app.components;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Comparator;

public final class LocationItem extends FriendToken {

    /**
     * Shared comparator that groupByType uses to sort each group by label.
     */
    public static final Comparator COMPARATOR = new LocationComparator();

    public final GeoLocation location;

    public LocationItem(GeoLocation geoLocation) {
        super(Constants2.LOCATION);
        // A null location is rejected at construction, so the other methods read it without
        // checks.
        Preconditions.checkNotNull(geoLocation);
        this.location = geoLocation;
    }

    @Override
    public final int getSectionIndex() {
        return -1;
    }

    @Override
    public final int getRowIndex() {
        return -1;
    }

    @Override
    public final int getPosition() {
        return -1;
    }

    @Override
    public final String getLabel() {
        return this.location.getStringValue(1615086568);
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final Object getSource() {
        return this.location;
    }

    @Override
    public final boolean equals( Object otherObject) {
        boolean isEqual = false;
        if (otherObject != null) {
            if ((otherObject instanceof LocationItem)) {
                final GeoLocation geoLocation = ((LocationItem)otherObject).location;
                // An instance always equals itself. Otherwise all four keys must match, and two
                // null string values count as equal.
                if (otherObject == this || (this.location.getLocationType() == geoLocation.getLocationType() && Objects.equal(this.location.getStringValue(1481071862), geoLocation.getStringValue(1481071862)) && Objects.equal(this.location.getStringValue(1615086568), geoLocation.getStringValue(1615086568)) && Objects.equal(this.location.getStringValue(106079), geoLocation.getStringValue(106079)))) {
                    isEqual = true;
                }
                return isEqual;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.location.getStringValue(106079), this.location.getStringValue(1615086568), this.location.getStringValue(1481071862), this.location.getLocationType() });
    }

    public final int getUnsetIndex() {
        return -1;
    }
}
