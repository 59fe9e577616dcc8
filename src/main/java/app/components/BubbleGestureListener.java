/*
 * Turns gestures from the controller's GestureDetector into bubble movement. Drags follow the
 * finger at once, a press eases the bubble toward the finger, and taps go to EdgeHelper. Flings
 * either snap to the nearest corner or throw the bubble toward the projected point and fade it
 * out.
 */
package app.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class BubbleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BubbleDragController controller;

    public BubbleGestureListener(BubbleDragController bubbleDragController) {
        this.controller = bubbleDragController;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Uses the latest event's position rather than the distance deltas, and jumps without
        // animation so the bubble stays under the finger.
        BubbleDragController.moveTo(this.controller, e2.getX(), e2.getY(), false);
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        this.controller.edgeHelper.onTap(e);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean isEdge;
        // Velocities are cut to a fifth before use. A raw (3000, 4000) becomes (600, 800), a speed
        // of 1000, and the projected landing point is the release point plus (600, 800).
        velocityX *= 0.2f;
        velocityY *= 0.2f;
        double velocity = Math.sqrt(Math.pow((double) velocityX, 2.0d) + Math.pow((double) velocityY, 2.0d));
        if (velocity < ((double) this.controller.minFlingVelocity)) {
            return false;
        }
        float x = e2.getX() + velocityX;
        float y = e2.getY() + velocityY;
        BubbleDragController bubbleDragController = this.controller;
        float x2 = e2.getX();
        float y2 = e2.getY();
        // A fast fling, or one that ends close to a screen edge, goes to the edge
        if (velocity >= ((double) bubbleDragController.flingToEdgeVelocity)) {
            isEdge = true;
        } else {
            // The edge test uses the release position, not the projected landing point.
            float margin = bubbleDragController.edgeMargin;
            isEdge = x2 <= margin
                    || y2 <= margin
                    || x2 >= ((float) bubbleDragController.displayMetrics.widthPixels) - margin
                    || y2 >= ((float) bubbleDragController.displayMetrics.heightPixels) - margin;
        }
        // A non-edge fling and an edge fling that EdgeHelper allows to corner-snap both end at the
        // corner nearest the projected point; only the remaining case leaves the corners.
        if (!isEdge) {
            this.controller.snapToNearestCorner((int) x, (int) y);
            return true;
        } else if (this.controller.edgeHelper.canSnapToCorner()) {
            this.controller.snapToNearestCorner((int) x, (int) y);
            return true;
        } else {
            BubbleSpringPair bubbleSprings = this.controller.bubbleSprings;
            // The edge throw gives both springs the config (1.0, 15.0) before aiming at the
            // projected point, then fades the bubble to alpha 0 over 300 and notifies EdgeHelper.
            SpringConfig flingConfig = SpringConfig.create(1.0d, 15.0d);
            bubbleSprings.xSpring.setSpringConfig(flingConfig);
            bubbleSprings.ySpring.setSpringConfig(flingConfig);
            bubbleSprings = this.controller.bubbleSprings;
            bubbleSprings.xSpring.setEndValue((double) ((int) x));
            bubbleSprings.ySpring.setEndValue((double) ((int) y));
            this.controller.callbacks.animateAlpha(0.0f, 300L);
            this.controller.edgeHelper.onFlingToEdge();
            return true;
        }
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        // A press held before moving animates the bubble toward the finger instead of jumping.
        BubbleDragController.moveTo(this.controller, e.getX(), e.getY(), true);
    }
}
