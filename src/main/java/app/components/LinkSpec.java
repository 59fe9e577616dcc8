package app.components;

import android.text.style.ClickableSpan;

/**
 * A link inside a formatted text: the text's resource, what a tap does and the span flags.
 */
public final class LinkSpec {
    public final Object tag;
    public final int textRes;
    public final ClickableSpan span;
    public final int flags;

    public LinkSpec(Object tag, int textRes, ClickableSpan span, int flags) {
        this.tag = tag;
        this.textRes = textRes;
        this.span = span;
        this.flags = flags;
    }
}
