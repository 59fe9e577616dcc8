package app.components;

/**
 * The size a glyph is drawn at, in dp.
 */
public enum IconSize {
    MEDIUM(24);

    public final int dp;

    IconSize(int dp) {
        this.dp = dp;
    }
}
