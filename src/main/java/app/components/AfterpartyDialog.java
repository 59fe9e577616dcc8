/*
 * Shows the dialog without a title, at the bottom of the window and as wide as the screen. When
 * draggable, each touch moves the window's decor view down by how far the finger has travelled
 * since it went down. On release the dialog is cancelled if swiping is enabled and the sheet was
 * pulled past a third of its height; either way the sheet is then put back at rest. The touch is
 * also passed on to the dialog.
 */
package app.components;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A bottom sheet: a dialog at the bottom of the screen, full width. A draggable sheet follows the
 * finger down; let go past a third of its height it is cancelled when swiping is enabled, and
 * springs back otherwise.
 */
public class AfterpartyDialog extends Dialog {
    private boolean draggable;
    private boolean swipeEnabled = true;
    /**
     * Raw screen y of the last ACTION_DOWN; drag offsets are measured from it.
     */
    private float downY;

    public AfterpartyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        setCancelableInternal(cancelable);
    }

    public void setCancelableInternal(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!draggable) {
            return super.dispatchTouchEvent(event);
        }
        View sheet = getWindow().getDecorView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0 so the sheet can't rise above its resting place; e.g. down at 800
                // and moved to 950 gives 150.
                sheet.setTranslationY(Math.max(0, event.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
                // E.g. a 600-pixel sheet is cancelled only when pulled more than 200 pixels.
                if (swipeEnabled && sheet.getTranslationY() > sheet.getHeight() / 3f) {
                    cancel();
                }
                // Reset in both cases, so a sheet that is not cancelled returns to rest.
                sheet.setTranslationY(0);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
