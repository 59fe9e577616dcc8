/*
 * Works in two passes. First each link's text is resolved and used as a format argument of the
 * template. Then each text is searched for in the formatted result, and its span is set there.
 */
package app.components;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;

/**
 * Formats a text with links: the template's arguments are the links' texts, each made clickable.
 */
public final class LinkedTextUtil {
    private LinkedTextUtil() {
    }

    public static CharSequence format(Resources resources, int templateRes, LinkSpec[] links) {
        Object[] texts = new Object[links.length];
        for (int i = 0; i < links.length; i++) {
            texts[i] = resources.getString(links[i].textRes);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(resources.getString(templateRes, texts));
        for (int i = 0; i < links.length; i++) {
            // indexOf finds only the first occurrence. If two links share a text, or the template
            // repeats it, the span goes on the first match; a text that is not found (start -1)
            // gets no span. For example, "Read %1$s" with "Terms" gives start 5, end 10.
            int start = text.toString().indexOf((String) texts[i]);
            if (start >= 0) {
                text.setSpan(links[i].span, start, start + ((String) texts[i]).length(), links[i].flags);
            }
        }
        return text;
    }
}
