package app.components;

import com.facebook.android.maps.model.LatLng;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The street points drawn over a card's map.
 */
public final class StreetPointsOverlay {
    public final List<LatLng> points;

    public StreetPointsOverlay(StreetPointsBuilder builder) {
        this.points = ImmutableList.copyOf(builder.points);
    }
}
