package app.components;

import android.text.style.LeadingMarginSpan;

/**
 * Indents a bullet item of a form's context page by the given width.
 */
public final class IndentSpan extends LeadingMarginSpan.Standard {
    public IndentSpan(int width) {
        super(width);
    }
}
