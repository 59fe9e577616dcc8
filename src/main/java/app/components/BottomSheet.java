/*
 * A FrameLayout holding the sheet's scroll stops, a list of drag listeners without duplicates, a
 * map-overlap flag and a callback.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet of cards over the map, with the listeners of its drag.
 */
public class BottomSheet extends FrameLayout {
    public final List<ScrollStop> listeners = new ArrayList<>();
    public ScrollStop[] stops = new ScrollStop[0];
    public boolean overlapMap = true;
    public BottomSheetCallback callback;

    public BottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListeners(ScrollStop[] stops) {
        // Replaces the whole array with the one given.
        this.stops = stops;
    }

    public void addListener(ScrollStop listener) {
        // A listener that is already present (by equals) is not added again, so it appears only
        // once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
