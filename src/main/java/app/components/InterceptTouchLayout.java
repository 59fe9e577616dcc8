/*
 * Scroll container that controls which touches it intercepts through three flags. blockTouches
 * refuses new gestures. consumeNextTouch makes the next intercept claim the gesture once.
 * passThroughTouches lets child views keep events until the scroll logic in the superclass decides
 * to take over. sendSyntheticDown sets one of the last two flags from a replayed down event.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptTouchLayout extends ScrollContentView {
    /**
     * When set, intercept returns false and onTouchEvent rejects ACTION_DOWN, so this view starts
     * no gesture of its own.
     */
    public boolean blockTouches = false;
    /**
     * While set, intercept returns true but onTouchEvent returns false until the superclass
     * intercept logic accepts an event.
     */
    public boolean passThroughTouches = false;
    /**
     * One-shot: cleared by the next intercept call, which returns true.
     */
    public boolean consumeNextTouch = false;

    // Replays the event as an ACTION_DOWN so the parent can decide whether to take over the gesture.
    public final void sendSyntheticDown(MotionEvent upEvent) {
        // The copy is recycled below; the caller's event is left unchanged.
        MotionEvent syntheticDown = MotionEvent.obtain(upEvent);
        syntheticDown.setAction(0);
        if (super.onInterceptTouchEvent(syntheticDown)) {
            // The superclass wants the gesture, so its touch state is started from the synthetic
            // down and the next intercept call claims the stream.
            this.consumeNextTouch = true;
            super.onTouchEvent(syntheticDown);
        } else {
            // The superclass declined, so later events are watched in onTouchEvent until it
            // accepts.
            this.passThroughTouches = true;
        }
        syntheticDown.recycle();
    }

    @Override  // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked first, so a pending one-shot claim wins over both other flags.
        if (this.consumeNextTouch) {
            this.consumeNextTouch = false;
            return true;
        }

        // The superclass still sees the event so its drag tracking stays current, but the result
        // is ignored.
        if (this.passThroughTouches) {
            super.onInterceptTouchEvent(ev);
            return true;
        }

        if (this.blockTouches) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override  // android.view.View
    public final boolean onTouchEvent(MotionEvent ev) {
        // getActionMasked() of 0 is ACTION_DOWN; only the start of a gesture is refused, not
        // events of one already running.
        if (ev.getActionMasked() == 0 && this.blockTouches) {
            return false;
        }

        if (this.passThroughTouches) {
            // Once the superclass intercept returns true, the flag clears and this event and later
            // ones go to the superclass onTouchEvent.
            this.passThroughTouches = !super.onInterceptTouchEvent(ev);
        }

        // Short-circuit: while passing through, the superclass onTouchEvent is skipped and false
        // is returned.
        return !this.passThroughTouches && super.onTouchEvent(ev);
    }

    public InterceptTouchLayout(Context context) {
        super(context);
    }

    public InterceptTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
