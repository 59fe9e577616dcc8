/*
 * Relays ScaleGestureDetector callbacks to the owner's ScaleCallbacks. Each phase is first
 * recorded in the owner's state, so ScaleGestureHandler can read it once the detector returns.
 */
package app.components;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
  public final ScaleGestureHandler owner;

  public ScaleListener(final ScaleGestureHandler owner) {
    this.owner = owner;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    owner.state = Constants2.STATE_SCALING;
    // The callback's result goes back to the detector, which keeps adding up the scale until an
    // event is reported as handled.
    return owner.callbacks.onScale(detector.getScaleFactor());
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    owner.state = Constants2.STATE_BEGIN;
    // Returning false here makes the detector ignore the rest of this scale gesture.
    return owner.callbacks.onScaleBegin();
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    owner.state = Constants2.STATE_END;
    owner.callbacks.onScaleEnd();
  }
}
