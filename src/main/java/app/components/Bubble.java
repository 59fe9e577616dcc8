package app.components;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A floating bubble view. Its springs place it by translation; inset is the transparent margin
 * inside its bounds.
 */
public class Bubble extends FrameLayout implements BubbleCallbacks {
    public int inset;

    public Bubble(Context context) {
        super(context);
    }

    public int getInset() {
        return inset;
    }

    @Override
    public void animateAlpha(float alpha, long durationMs) {
        animate().alpha(alpha).setDuration(durationMs);
    }
}
