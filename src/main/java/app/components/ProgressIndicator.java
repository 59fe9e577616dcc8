package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning progress bar shown while a card waits for its content.
 */
public class ProgressIndicator extends ProgressBar {
    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void showProgress() {
        setVisibility(VISIBLE);
    }

    public final boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public final void hideProgress() {
        setVisibility(GONE);
    }
}
