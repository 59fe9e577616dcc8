package app.components;

/**
 * The sizes of a progress drawable, in dp.
 */
public enum ProgressSize {
    SMALL(24);

    public final int dp;

    ProgressSize(int dp) {
        this.dp = dp;
    }
}
