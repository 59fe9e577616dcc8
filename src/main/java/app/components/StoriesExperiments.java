package app.components;

/**
 * The stories viewer's settings (binding 17368): a bucket of the viewer's own stories gets the
 * viewer sheet (who saw each story) rather than the overlay summary.
 */
public final class StoriesExperiments {
    public final InjectorLike injector;

    public StoriesExperiments(InjectorLike injector) {
        this.injector = injector;
    }

    public boolean usesViewerSheet(int bucketType) {
        return bucketType == BucketTypes.OWN;
    }
}
