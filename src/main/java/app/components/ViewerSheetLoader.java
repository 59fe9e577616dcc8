package app.components;

import javax.inject.Provider;

/**
 * Loads the viewer sheets of the viewer's own stories (binding 8748) into its seen-state tracker.
 */
public final class ViewerSheetLoader {
    public final ScopedProvider injector;
    private final SeenStateTracker tracker = new SeenStateTracker();
    public final Provider trackerProvider = () -> this.tracker;

    public ViewerSheetLoader(InjectorLike injector) {
        this.injector = new ScopedProvider(7, injector);
    }
}
