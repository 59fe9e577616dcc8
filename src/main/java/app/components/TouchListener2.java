/*
 * Opens the card's explanation dialog, anchored to the touched view, when a touch ends on it.
 */
package app.components;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the card's explanation dialog when its clickable area is touched.
 */
public final class TouchListener2 implements View.OnTouchListener {
    public final DefaultContentView view;
    public final AlertDialogBuilder dialogBuilder;

    public TouchListener2(DefaultContentView view, AlertDialogBuilder dialogBuilder) {
        this.view = view;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.dialogBuilder.setAnchorView(v);
            this.dialogBuilder.show();
        }
        // Returning true for every action, down included, keeps the gesture coming so that the up
        // arrives.
        return true;
    }
}
