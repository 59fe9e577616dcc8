package app.components;

import com.facebook.android.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the street points of a question.
 */
public final class StreetPointsBuilder {
    public final List<LatLng> points = new ArrayList<>();
}
