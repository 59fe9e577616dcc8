package app.components;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * Builds a styled text piece by piece; a marker in it can be replaced by a link.
 */
public final class SpanTextBuilder {
    public final Resources resources;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SpanTextBuilder(Resources resources) {
        this.resources = resources;
    }

    public SpanTextBuilder append(CharSequence part) {
        this.text.append(part);
        return this;
    }

    /** Puts linkText with span in place of the first marker; without a marker nothing changes. */
    public SpanTextBuilder replaceWithLink(String marker, String linkText, Object span, int flags) {
        int start = this.text.toString().indexOf(marker);
        if (start >= 0) {
            this.text.replace(start, start + marker.length(), linkText);
            this.text.setSpan(span, start, start + linkText.length(), flags);
        }
        return this;
    }

    public SpannableString build() {
        return new SpannableString(this.text);
    }
}
