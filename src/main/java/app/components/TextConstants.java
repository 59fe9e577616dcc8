package app.components;

/**
 * Texts that compose longer texts.
 */
public final class TextConstants {
    public static final String NEWLINE = "\n";

    private TextConstants() {
    }
}
