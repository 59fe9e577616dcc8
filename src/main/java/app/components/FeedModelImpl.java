package app.components;

/**
 * A fetched GraphQL result over its response tree.
 */
public class FeedModelImpl implements FetchResult3 {
    public final Object tree;

    public FeedModelImpl(Object tree) {
        this.tree = tree;
    }
}
