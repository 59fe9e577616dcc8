package app.components;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bar shown at the bottom of the screen; a positive duration removes it after that many
 * milliseconds, a negative duration keeps it until it is dismissed.
 */
public final class Snackbar {
    public final View view;
    public final int duration;

    public Snackbar(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    public void show() {
        Activity activity = (Activity) ContextUtil.unwrap(this.view.getContext(), Activity.class);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(this.view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (this.duration > 0) {
            this.view.postDelayed(() -> content.removeView(this.view), this.duration);
        }
    }
}
