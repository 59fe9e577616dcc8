package app.components;

/**
 * The caption under a notifications bucket's row; EMPTY has none and hides an empty bucket.
 */
public final class BucketCaption {
    public static final BucketCaption EMPTY = new BucketCaption(null, false);
    public final String text;
    private final boolean showWhenEmpty;

    public BucketCaption(String text, boolean showWhenEmpty) {
        this.text = text;
        this.showWhenEmpty = showWhenEmpty;
    }

    public boolean showsWhenEmpty() {
        return this.showWhenEmpty;
    }
}
