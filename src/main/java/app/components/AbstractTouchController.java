/*
 * Turns a stream of MotionEvents from one tracked pointer into drag deltas and a release fling on
 * a TouchTarget. onTouchEvent sends down, move, up, cancel and pointer-up to startTouch,
 * handleMove and finishTouch. These share the pointer id, the last position and a VelocityTracker
 * that is fed raw screen coordinates. The GestureState is updated on down, move, up and cancel,
 * and its slop flags decide when dragging begins. Subclasses differ only through instanceof
 * checks: free mode also treats the down as a move and drags on both axes, while turntable mode
 * drags along one axis past a dead zone and flings at zero.
 */
package app.components;

import android.view.MotionEvent;
import android.view.VelocityTracker;

// Tracks a single-pointer drag and reports drag deltas and fling velocities to a TouchTarget.
public abstract class AbstractTouchController {
  /**
   * The pointer being followed. It is set from pointer 0 on down, switched when two pointers drop
   * to one, and reset to -1 when the touch ends.
   */
  public int activePointerId;
  /**
   * False between gestures. A move that arrives while this is false is turned into a down by
   * onTouchEvent.
   */
  public boolean touchActive;
  /**
   * Set once either slop flag is exceeded and cleared in finishTouch. Only a touch that reached
   * this state flings with a measured velocity.
   */
  public boolean dragging;
  /**
   * The last pointer position in view coordinates. Drag deltas are measured against it, while
   * velocity samples use raw screen coordinates.
   */
  public float lastX;
  public float lastY;
  public float velocityX;
  public float velocityY;
  public final VelocityTracker velocityTracker = VelocityTracker.obtain();
  /**
   * Set by cancel or by a two-to-one pointer-up, so that a touch ending without a drag still sends
   * fling(0, 0).
   */
  public boolean multiTouchEnded;
  public final TouchTarget target;
  public final boolean dragEnabled;
  public final GestureState gestureState;

  public AbstractTouchController(GestureState gestureState, TouchTarget target, boolean dragEnabled) {
    this.gestureState = gestureState;
    this.target = target;
    this.dragEnabled = dragEnabled;
  }

  private void dispatchFling() {
    if (!(this instanceof TurntableTouchController)) {
      target.fling(velocityX, velocityY);
      return;
    }
    // Turntable mode reports a zero fling velocity.
    ((TurntableTouchController) this).target.fling(0.0f, 0.0f);
  }

  private void addMovementSample(MotionEvent event) {
    // Track velocity in raw screen coordinates
    final MotionEvent movement = MotionEvent.obtain(event);
    movement.setLocation(event.getRawX(), event.getRawY());
    velocityTracker.addMovement(movement);
    // The copy can be recycled at once because addMovement has already read it.
    movement.recycle();
  }

  private void finishTouch(MotionEvent event) {
    touchActive = false;
    addMovementSample(event);
    activePointerId = -1;
    if (dragging) {
      // Units of 1000 give pixels per second in raw screen space. The end sample added above is
      // included.
      velocityTracker.computeCurrentVelocity(1000);
      velocityX = velocityTracker.getXVelocity();
      velocityY = velocityTracker.getYVelocity();
      dispatchFling();
    } else if (multiTouchEnded) {
      target.fling(0, 0);
    }
    dragging = false;
    gestureState.update(event);
  }

  private void startTouch(MotionEvent event) {
    gestureState.update(event);
    touchActive = true;
    activePointerId = event.getPointerId(0);
    multiTouchEnded = false;
    // Clearing drops samples from the previous gesture, so the release velocity covers only this
    // one.
    velocityTracker.clear();
    addMovementSample(event);
    // If pointer 0's id is not found, lastX and lastY keep their old values.
    int pointerIndex = event.findPointerIndex(activePointerId);
    if (pointerIndex >= 0 && pointerIndex < event.getPointerCount()) {
      lastX = event.getX(pointerIndex);
      lastY = event.getY(pointerIndex);
    }
  }

  private void dispatchDrag(float dx, float dy) {
    // Any controller other than FreeTouchController takes the turntable path below.
    if (this instanceof FreeTouchController) {
      target.drag(dx, dy);
      return;
    }
    // Turntable mode drags along the dominant axis only, minus a dead zone.
    float absDx = Math.abs(dx);
    float absDy = Math.abs(dy);
    if (absDx > absDy) {
      // With dead zone d, dx = d + 5 drags by 5, dx = -(d + 5) drags by -5, and any |dx| ≤ d drags
      // by 0. The y delta is always 0 here.
      float deadZone = TurntableTouchController.HORIZONTAL_DEAD_ZONE;
      target.drag(dx > deadZone ? dx - deadZone : dx < -deadZone ? dx + deadZone : 0.0f, 0.0f);
    } else if (absDy > TurntableTouchController.VERTICAL_AXIS_RATIO * absDx) {
      float deadZone = TurntableTouchController.VERTICAL_DEAD_ZONE;
      target.drag(0.0f, dy > deadZone ? dy - deadZone : dy < -deadZone ? dy + deadZone : 0.0f);
    }
  }

  private boolean handleMove(MotionEvent event) {
    gestureState.update(event);
    addMovementSample(event);
    int pointerIndex = event.findPointerIndex(activePointerId);
    if (pointerIndex < 0 || pointerIndex >= event.getPointerCount()) {
      // Returning true keeps the gesture even though the tracked pointer is missing from this
      // event.
      return true;
    }
    float x = event.getX(pointerIndex);
    float y = event.getY(pointerIndex);
    float dx = x - lastX;
    float dy = y - lastY;
    // Give up the gesture if it crosses the vertical slop before a drag has started.
    boolean releaseToParent = dragEnabled && !dragging && gestureState.verticalSlopExceeded;
    // finishTouch clears touchActive, so the next move of the same gesture comes back through
    // onTouchEvent as a synthesized down.
    if (releaseToParent) {
      finishTouch(event);
      return false;
    }
    if (gestureState.horizontalSlopExceeded || gestureState.verticalSlopExceeded) {
      if (!dragging) {
        // onDragStart fires once per touch, before the first drag delta.
        target.onDragStart();
        dragging = true;
      }
      dispatchDrag(dx, dy);
    }
    // These are updated even before slop is crossed, so the first drag delta is only the latest
    // step, not the whole distance since the down.
    lastX = x;
    lastY = y;
    return true;
  }

  public final boolean onTouchEvent(MotionEvent event) {
    // A move without a preceding down starts a new gesture.
    if (!touchActive && event.getAction() == MotionEvent.ACTION_MOVE) {
      // The copy keeps this event's pointers and position and only changes the action, so the
      // recursive call takes the down path.
      MotionEvent down = MotionEvent.obtain(event);
      down.setAction(MotionEvent.ACTION_DOWN);
      boolean handled = onTouchEvent(down);
      down.recycle();
      return handled;
    }
    // Masking strips the pointer index bits, so a pointer-up of any pointer matches its case.
    final int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        startTouch(event);
        if (!(this instanceof FreeTouchController)) {
          return true;
        }
        // Free mode also handles the down event as a move.
        return handleMove(event);
      case MotionEvent.ACTION_MOVE:
        return handleMove(event);
      case MotionEvent.ACTION_UP:
        finishTouch(event);
        return false;
      case MotionEvent.ACTION_CANCEL:
        multiTouchEnded = true;
        finishTouch(event);
        return false;
      case MotionEvent.ACTION_POINTER_UP: {
        // Only the change from two pointers to one is handled. With three or more pointers, the
        // tracked pointer and the velocity samples stay as they are.
        if (event.getPointerCount() != 2) {
          return false;
        }
        // Continue tracking with the pointer that stays down.
        int remainingIndex = 0;
        // For example, if the pointer at index 0 lifts, tracking moves to index 1; otherwise it
        // moves to index 0.
        if (event.getActionIndex() == 0) {
          remainingIndex = 1;
        }
        activePointerId = event.getPointerId(remainingIndex);
        lastX = event.getX(remainingIndex);
        lastY = event.getY(remainingIndex);
        // Clearing keeps two-finger motion out of the next release velocity.
        velocityTracker.clear();
        multiTouchEnded = true;
        return false;
      }
      default:
        // Other actions, such as a second pointer going down, are reported as handled without any
        // change.
        return true;
    }
  }
}
