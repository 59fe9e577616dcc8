package app.components;

/**
 * Gives the resources of the injector's Context.
 */
public final class ResourceProvider {
    private ResourceProvider() {
    }

    public static ResourcesWrapper create(InjectorLike injector) {
        return (ResourcesWrapper) ServiceLocator.getService(0, 41456, injector);
    }
}
