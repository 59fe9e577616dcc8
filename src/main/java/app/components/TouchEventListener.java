package app.components;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Sees every touch event of an activity before the activity dispatches it; it cannot consume it.
 */
public interface TouchEventListener {
    void onTouchEvent(Activity activity, MotionEvent event);
}
