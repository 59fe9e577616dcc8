// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that holds the map. getMapAsync answers at once, as the map is ready as soon as the
 * view is created.
 */
public class MapComponent extends FrameLayout {
    public final MapDelegate delegate;

    public MapComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new MapDelegate(new MapWrapper(this));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void getMapAsync(MapUpdate callback) {
        callback.apply(this.delegate);
    }
}
