package app.components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Finds single taps in a stream of touch events and hands them to a TouchSink.
 */
public final class TapDetector {
    private final GestureDetector detector;
    private boolean tapUsed;

    public TapDetector(Context context, final TouchSink sink) {
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                tapUsed = sink.onTap(event.getX(), event.getY());
                return tapUsed;
            }
        });
    }

    /**
     * True only for the event that completed a tap the sink used.
     */
    public boolean onTouchEvent(MotionEvent event) {
        tapUsed = false;
        detector.onTouchEvent(event);
        return tapUsed;
    }
}
