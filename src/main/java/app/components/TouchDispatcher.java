/*
 * Routes each MotionEvent to a tap detector, a scale handler and a drag controller. The sink
 * decides between turntable and free drag, and the controller's GestureState uses the system's
 * scaled touch slop.
 */
package app.components;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

// Dispatcher to which touch events are passed and distributed.
//
// Taps are checked first, then scale gestures, then drags.

public final class TouchDispatcher {

  private final AbstractTouchController touchController;
  private final ScaleGestureHandler scaleHandler;
  private final TapDetector clickHandler;
  /**
   * Latches true once a scale is handled, or when a drag is active or drag is disabled, so later
   * events of the gesture report handled. It is reset on up or cancel.
   */
  private boolean toBeHandled;


  public TouchDispatcher(
      final Context context,
      final TouchSink sink,
      boolean dragEnabled
  ) {
    final GestureState gestureState =
        new GestureState(ViewConfiguration.get(context).getScaledTouchSlop());
    this.touchController =
        sink.isTurntableMode()
            ? new TurntableTouchController(sink, gestureState, dragEnabled)
            : new FreeTouchController(sink, gestureState, dragEnabled);
    this.scaleHandler = new ScaleGestureHandler(context, sink);
    this.clickHandler = new TapDetector(context, sink);
  }


  public boolean onTouchEvent(MotionEvent event) {
    final int action = event.getAction() & MotionEvent.ACTION_MASK;
    // Up and cancel go to all three handlers whatever their results, so each one ends its own
    // gesture state.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      toBeHandled = false;
      this.clickHandler.onTouchEvent(event);
      this.scaleHandler.onTouchEvent(event);
      this.touchController.onTouchEvent(event);
      return true;
    }
    if (this.clickHandler.onTouchEvent(event)) {
      return true;
    }
    if (this.scaleHandler.onTouchEvent(event)) {
      toBeHandled = true;
      return true;
    }
    if (this.touchController.onTouchEvent(event)) {
      return true;
    }
    // When the controller declines, the event still counts as handled if drag is off or a drag is
    // in progress.
    if (!this.touchController.dragEnabled || this.touchController.dragging) {
      toBeHandled = true;
    }
    return toBeHandled;
  }
}
