package app.components;

/**
 * The mark a tree-backed model caches for a field that resolved to nothing, so that the field is
 * resolved only once.
 */
public final class ModelSentinel {
    public static final Object NULL_VALUE = new Object();

    private ModelSentinel() {
    }
}
