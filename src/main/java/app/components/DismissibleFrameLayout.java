package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A draggable frame that can be dismissed. Its dismiss step hides the frame and tells the listener
 * the dismiss ended.
 */
public class DismissibleFrameLayout extends FrameLayout {
    public DismissListener3 dismissListener;

    public DismissibleFrameLayout(Context context) {
        super(context);
    }

    public DismissibleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void runDismiss(DismissibleFrameLayout layout) {
        layout.setVisibility(View.GONE);
        if (layout.dismissListener != null) {
            layout.dismissListener.onDismissEnd(layout);
        }
    }
}
