// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The view that holds the map. getMapAsync queues its update until onCreate has made the map, and
 * answers at once after that. It draws no tiles: each cluster of its overlays shows as a tappable label at its
 * spot, "pin" for a lone marker (faded with the marker's alpha), the count for a group.
 */
public class MapComponent extends FrameLayout {
    public final MapDelegate delegate;
    public final Queue<MapUpdate> pendingUpdates = new ArrayDeque<>();
    private boolean created;

    public MapComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new MapDelegate(new MapWrapper(this));
    }

    public void onCreate(Bundle savedInstanceState) {
        this.created = true;
        new PendingTaskDrainer(this).apply(this.delegate);
    }

    public void getMapAsync(MapUpdate callback) {
        this.pendingUpdates.add(callback);
        if (this.created) {
            new TaskQueueDrainer(this).apply(this.delegate);
        }
    }

    public void redraw() {
        removeAllViews();
        MapWrapper map = this.delegate.map;
        for (ClusterManager overlay : map.overlays) {
            for (Cluster cluster : overlay.visibleClusters) {
                MapMarker marker = (MapMarker) cluster.entries[0].item;
                TextView pin = new TextView(getContext());
                pin.setText(cluster.size == 1 ? "pin" : String.valueOf(cluster.size));
                pin.setAlpha(cluster.size == 1 ? marker.alpha : 1F);
                pin.setOnClickListener(view -> this.delegate.tapMarker(marker));
                int[] spot = map.toScreen(marker.getPosition());
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = spot[0];
                params.topMargin = spot[1];
                addView(pin, params);
            }
        }
    }
}
