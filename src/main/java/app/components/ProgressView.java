/*
 * A platform progress bar that startSpinning switches to indeterminate mode, so it animates
 * without a value.
 */
package app.components;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator.
 */
public final class ProgressView extends ProgressBar {
    public ProgressView(Context context) {
        super(context);
    }

    public void startSpinning() {
        setIndeterminate(true);
    }
}
