package app.components;

/**
 * The content of a NUX tip.
 */
public final class NuxData {
    public CharSequence text;
}
