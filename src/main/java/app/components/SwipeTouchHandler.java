package app.components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns a view's touches into swipes for its SwipeListener: a move past the touch slop in an
 * allowed direction starts a swipe (if the listener accepts it), later moves scroll it, and lifting
 * the finger ends it, or flings it when SwipeGestureListener accepts the fling. While a scroll
 * animation runs (the interceptor is interactive) a new touch is taken at once.
 */
public final class SwipeTouchHandler {
    public SwipeInterceptor swipeInterceptor;
    public SwipeListener swipeListener;
    public Integer edgeMode = ComponentType.EDGE_ANYWHERE;
    public int directionFlags = SwipeDirection.UP.mFlag | SwipeDirection.DOWN.mFlag | SwipeDirection.LEFT.mFlag | SwipeDirection.RIGHT.mFlag;
    public Integer gestureState = ComponentType.IDLE;
    private final GestureDetector flingDetector;
    private final int touchSlop;
    private boolean interactive = true;
    private SwipeDirection direction;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public SwipeTouchHandler(Context context) {
        this.flingDetector = new GestureDetector(context, new SwipeGestureListener(this));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A handler that is not interactive ignores touches. */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean handleInterceptTouchEvent(MotionEvent event) {
        if (!interactive) {
            return false;
        }
        flingDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return swipeInterceptor.isInteractive(event.getX(), event.getY());
            case MotionEvent.ACTION_MOVE:
                return gestureState == ComponentType.DRAGGING || tryStart(event);
            default:
                return gestureState == ComponentType.DRAGGING;
        }
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (!interactive) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                flingDetector.onTouchEvent(event);
                down(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                flingDetector.onTouchEvent(event);
                if (gestureState == ComponentType.DRAGGING || tryStart(event)) {
                    swipeListener.onSwipeScroll(event.getX() - lastX, event.getY() - lastY, direction);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragging = gestureState == ComponentType.DRAGGING;
                // An accepted fling sets the state back to IDLE, and then no swipe end follows.
                flingDetector.onTouchEvent(event);
                if (dragging && gestureState == ComponentType.DRAGGING) {
                    swipeListener.onSwipeEnd(event.getX(), event.getY());
                } else if (!dragging) {
                    swipeListener.onReset();
                }
                gestureState = ComponentType.IDLE;
                return true;
            default:
                return true;
        }
    }

    private void down(MotionEvent event) {
        gestureState = ComponentType.IDLE;
        downX = lastX = event.getX();
        downY = lastY = event.getY();
    }

    private boolean tryStart(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.max(Math.abs(dx), Math.abs(dy)) <= touchSlop) {
            return false;
        }
        SwipeDirection moved = Math.abs(dx) > Math.abs(dy)
                ? (dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT)
                : (dy > 0 ? SwipeDirection.DOWN : SwipeDirection.UP);
        if (!moved.matchesFlags(directionFlags) || !swipeListener.onSwipeStart(downX, downY, moved)) {
            return false;
        }
        direction = moved;
        gestureState = ComponentType.DRAGGING;
        lastX = downX;
        lastY = downY;
        return true;
    }
}
