/*
 * Turns a fling reported by a GestureDetector into a SwipeDirection and hands it to the swipe
 * listener held by the shared SwipeTouchHandler. The direction comes from the sign of the larger
 * velocity component. The fling is passed on only when the handler's directionFlags allow that
 * direction, and after passing it on the handler's gestureState is set back to IDLE. Every other
 * gesture callback does nothing and returns false.
 */
package app.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final SwipeTouchHandler swipeHandler;
    public SwipeGestureListener(SwipeTouchHandler swipeHandler) {
        this.swipeHandler = swipeHandler;
    }
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Equal magnitudes fall to the vertical branch, so velocityX=200, velocityY=-200 gives UP,
        // and a zero velocityY there also gives UP.
        SwipeDirection direction;
        // Compares the sizes of the velocities. For example, velocityX=500, velocityY=100 gives
        // RIGHT, and velocityX=-50, velocityY=300 gives DOWN.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0) {
                direction = SwipeDirection.RIGHT;
            } else {
                direction = SwipeDirection.LEFT;
            }
        } else if (velocityY > 0) {
            direction = SwipeDirection.DOWN;
        } else {
            direction = SwipeDirection.UP;
        }
        // A fling only counts if its direction is one of the allowed swipe directions.
        SwipeTouchHandler swipeTouchHandler = this.swipeHandler;
        boolean horizontalValid = SwipeDirection.LEFT.matchesFlags(swipeTouchHandler.directionFlags) && direction == SwipeDirection.LEFT;
        if (SwipeDirection.RIGHT.matchesFlags(swipeTouchHandler.directionFlags) && direction == SwipeDirection.RIGHT) {
            horizontalValid = true;
        }
        boolean verticalValid = SwipeDirection.DOWN.matchesFlags(swipeTouchHandler.directionFlags) && direction == SwipeDirection.DOWN;
        if (SwipeDirection.UP.matchesFlags(swipeTouchHandler.directionFlags) && direction == SwipeDirection.UP) {
            verticalValid = true;
        }
        if (!horizontalValid && !verticalValid) {
            return false;
        }
        // The magnitude passed on is the velocity along the fling's own axis, truncated toward
        // zero by the int cast; an UP fling with velocityY=-1200.7 passes -1200.
        this.swipeHandler.swipeListener.onSwipeFling(e2.getX(), e2.getY(), direction, (int) (direction == SwipeDirection.UP ? velocityY : direction == SwipeDirection.DOWN ? velocityY : velocityX));
        // Marks the shared handler idle once the fling has been handed on; returning true reports
        // the fling as consumed.
        this.swipeHandler.gestureState = ComponentType.IDLE;
        return true;
    }
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning false here and in the other callbacks leaves onFling as the only gesture this
        // listener acts on.
        return false;
    }
    @Override
    public final void onLongPress(MotionEvent motionEvent) {}
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }
    @Override
    public final void onShowPress(MotionEvent motionEvent) {}
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
