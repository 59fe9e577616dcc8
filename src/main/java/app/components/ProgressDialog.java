package app.components;

import android.content.Context;

/**
 * A modal dialog with a message over an indeterminate horizontal progress bar, shown while a
 * request runs.
 */
public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_HORIZONTAL);
        setIndeterminate(true);
    }
}
