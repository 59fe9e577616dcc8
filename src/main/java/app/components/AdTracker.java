package app.components;

/**
 * Stand-in for the ads tracking service (binding 10949) that ad log contexts are made over: this
 * app holds no ad service, so it carries nothing.
 */
public final class AdTracker {
    public static AdTracker getInstance(InjectorLike injector) {
        return ServiceLocator.getService(0, 10949, injector);
    }
}
