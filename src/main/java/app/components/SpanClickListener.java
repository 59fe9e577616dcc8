package app.components;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Forwards a tap on a text view to the link span in it.
 */
public class SpanClickListener implements View.OnClickListener {
    private final ClickableSpan span;

    public SpanClickListener(ClickableSpan span) {
        this.span = span;
    }

    @Override
    public void onClick(View view) {
        this.span.onClick(view);
    }
}
