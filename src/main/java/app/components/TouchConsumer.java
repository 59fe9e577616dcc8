/*
 * Consumes every touch on the view it is attached to by always returning true.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener{
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
