package app.components;

/**
 * Attribute sets of the app's own views.
 */
public final class StyleableRes {
    /** SwipeLayout: its swipe direction flags, then the index of its edge mode. */
    public static final int[] SWIPE_LAYOUT = R.styleable.SwipeLayout;

    /** An ad view: the index of its style resource. */
    public static final int[] BASE_AD_ATTRS = R.styleable.BaseAdAttrs;

    private StyleableRes() {
    }
}
