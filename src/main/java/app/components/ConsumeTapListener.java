/*
 * Returns true from onSingleTapUp, so a GestureDetector reports the single tap-up as handled;
 * other gestures keep the default behaviour.
 */
package app.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

// simple listener that consumes tap events
public final class ConsumeTapListener
extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
