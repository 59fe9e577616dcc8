package app.components;

import android.widget.TextView;

/**
 * The text view of a question page's disclaimer.
 */
public final class DisclaimerHolder {
    public final TextView textView;

    public DisclaimerHolder(TextView textView) {
        this.textView = textView;
    }
}
