package app.components;

/**
 * The area a photo animation plays in.
 */
public final class LayoutResult {
    public final ScaledRect layout;

    public LayoutResult(ScaledRect layout) {
        this.layout = layout;
    }
}
