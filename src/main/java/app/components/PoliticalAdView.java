/*
 * Builds the political-ad section as a vertical stack of title row, toggle, disclaimer and
 * learn-more text, in that order; it sets no text or listeners itself.
 */
package app.components;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The political-ad section: its title, the toggle, the disclaimer and the learn-more text.
 */
public class PoliticalAdView extends BaseCustomView {
    public final TitleRowView titleView;
    public final Switch toggle;
    public final TextView disclaimerText;
    public final TextView learnMoreText;

    public PoliticalAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.titleView = new TitleRowView(context);
        this.toggle = new Switch(context);
        this.disclaimerText = new TextView(context);
        // LinkMovementMethod lets clickable spans in the text receive taps; without it, links
        // would show but not respond.
        this.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        this.learnMoreText = new TextView(context);
        this.learnMoreText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(this.titleView);
        addView(this.toggle);
        addView(this.disclaimerText);
        addView(this.learnMoreText);
    }
}
