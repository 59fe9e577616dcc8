/*
 * Builds the card in code as a vertical stack: title, then subtitle, then the input field, in the
 * order they are added.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A free-text card: title, subtitle and the field the answer is typed in.
 */
public final class TextAnswerView extends LinearLayout {
    public final CardTextView titleView;
    public final CardTextView subtitleView;
    /**
     * Public and final so the submit listener can read the typed text straight from it.
     */
    public final EditText inputView;
    /**
     * The constructor does not set it, so it stays null until a caller assigns it.
     */
    public GSTModelShape1S0000000 model;

    public TextAnswerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        this.titleView = new CardTextView(context);
        addView(this.titleView);
        this.subtitleView = new CardTextView(context);
        addView(this.subtitleView);
        this.inputView = new EditText(context);
        addView(this.inputView);
    }
}
