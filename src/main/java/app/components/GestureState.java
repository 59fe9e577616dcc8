package app.components;

import android.view.MotionEvent;

/**
 * Where the current touch went down, and whether it has since moved past the touch slop on
 * either axis.
 */
public final class GestureState {
    private final int touchSlop;
    private float downX;
    private float downY;
    public boolean horizontalSlopExceeded;
    public boolean verticalSlopExceeded;

    public GestureState(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    public void update(MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            horizontalSlopExceeded = false;
            verticalSlopExceeded = false;
            return;
        }
        if (Math.abs(event.getX() - downX) > touchSlop) {
            horizontalSlopExceeded = true;
        }
        if (Math.abs(event.getY() - downY) > touchSlop) {
            verticalSlopExceeded = true;
        }
    }
}
