package app.components;

import android.content.Context;
import com.facebook.android.maps.StaticMapView;

/**
 * A card's static map of the place, with the street points drawn over it when the question has
 * some.
 */
public final class MapPreviewView extends StaticMapView {
    public StreetPointsOverlay overlay;

    public MapPreviewView(Context context) {
        super(context);
    }

    public void setOverlay(StreetPointsOverlay overlay) {
        this.overlay = overlay;
    }
}
