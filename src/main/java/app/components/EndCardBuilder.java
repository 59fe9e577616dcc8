/*
 * Callers set the public fields and then call build, which makes a new EndCardView each time. The
 * close button gets closeListener, and each part is added below it in a fixed order only when its
 * field is non-null. The button appears only when buttonText is set.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Builds an end card: header and icon, a title and subtitle or an upsell (title, subtitle and a
 * body with a link), and a button.
 */
public final class EndCardBuilder {
    public final Context context;
    public View.OnClickListener closeListener;
    public String headerText;
    public Drawable icon;
    public String title;
    public String subtitle;
    public String upsellTitle;
    public String upsellSubtitle;
    public CharSequence linkedBody;
    public String buttonText;
    public View.OnClickListener buttonListener;

    public EndCardBuilder(Context context) {
        this.context = context;
    }

    public EndCardView build() {
        EndCardView card = new EndCardView(this.context);
        card.closeButton.setOnClickListener(this.closeListener);
        addText(card, this.headerText);
        if (this.icon != null) {
            ImageView iconView = new ImageView(this.context);
            iconView.setImageDrawable(this.icon);
            card.addView(iconView);
        }
        addText(card, this.title);
        addText(card, this.subtitle);
        addText(card, this.upsellTitle);
        addText(card, this.upsellSubtitle);
        if (this.linkedBody != null) {
            TextView body = addText(card, this.linkedBody);
            // Without a movement method, link spans in the body would show but not respond to
            // taps.
            body.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (this.buttonText != null) {
            Button button = new Button(this.context);
            button.setText(this.buttonText);
            button.setOnClickListener(this.buttonListener);
            card.addView(button);
        }
        return card;
    }

    /**
     * Returns the TextView even when text is null and nothing was added. build uses the return
     * value only for the body, after checking that it is non-null.
     */
    private TextView addText(EndCardView card, CharSequence text) {
        TextView view = new TextView(this.context);
        view.setText(text);
        if (text != null) {
            card.addView(view);
        }
        return view;
    }
}
