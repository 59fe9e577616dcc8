/*
 * Routes every touch on a view to the owning overlay's gesture detector, returning the detector's
 * result so the view knows whether the event was consumed.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final PlayerOverlay owner;

    public OverlayTouchListener(PlayerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.owner.touch.detector.onTouchEvent(event);
    }
}
