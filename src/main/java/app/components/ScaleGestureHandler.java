/*
 * Wraps an Android ScaleGestureDetector and reports whether an event belonged to a scale gesture.
 * onTouchEvent resets state to idle, feeds the detector, and then reads back the state that
 * ScaleListener wrote during that call.
 */
package app.components;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class ScaleGestureHandler {
  public Integer state;
  public ScaleCallbacks callbacks;
  private Context context;
  private ScaleGestureDetector scaleDetector;
  private ScaleGestureDetector.OnScaleGestureListener scaleListener;

  public ScaleGestureHandler(final Context context, final ScaleCallbacks callbacks) {
    this.context = context;
    this.callbacks = callbacks;
    this.scaleListener = new ScaleListener(this);
  }


  public boolean onTouchEvent(MotionEvent event) {
    state = Constants2.STATE_IDLE;
    if (scaleDetector == null) {
      // The detector is built on the first event from the stored context and listener.
      scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }
    scaleDetector.onTouchEvent(event);
    // Returns true only when a listener callback left state at 1 or 2 during this event.
    switch (state) {
      case 1:
      case 2:
          return true;
      default:
        return false;
    }
  }
}
