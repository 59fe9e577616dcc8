package app.components;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands touches on the bubble to its drag controller's gesture detector.
 */
public final class BubbleTouchListener implements View.OnTouchListener {
    public final BubbleDragController controller;

    public BubbleTouchListener(BubbleDragController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return controller.gestureDetector.onTouchEvent(event);
    }
}
