package app.components;

/**
 * The length of a text that a span covers; none for null.
 */
public final class SpanLengthUtil {
    private SpanLengthUtil() {
    }

    public static int length(CharSequence text) {
        return text == null ? 0 : text.length();
    }
}
