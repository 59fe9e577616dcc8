package app.components;

/**
 * Gives the profile list's section indexer.
 */
public final class ImageLoaderFactory {
    private ImageLoaderFactory() {
    }

    public static NameSectionIndexer getInstance(InjectorLike injector) {
        return new NameSectionIndexer();
    }
}
