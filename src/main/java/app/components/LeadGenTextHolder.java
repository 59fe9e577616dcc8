package app.components;

import android.widget.TextView;

/**
 * Holds the footer text view of the lead form's review screen.
 */
public final class LeadGenTextHolder {
    public final TextView textView;

    public LeadGenTextHolder(TextView textView) {
        this.textView = textView;
    }
}
