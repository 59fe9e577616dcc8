package app.components;

/**
 * Draws the document outline over the capture preview; its scope holds the outline's margin.
 */
public final class CropOverlayProvider {
    public final InjectorLike mComponentContext;

    public CropOverlayProvider(InjectorLike mComponentContext) {
        this.mComponentContext = mComponentContext;
    }
}
