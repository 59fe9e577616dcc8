package app.components;

/**
 * The stories viewer's gatekeepers (binding 41149), read through the injector it holds.
 */
public final class StoriesGatekeepers {
    public final InjectorLike injector;

    public StoriesGatekeepers(InjectorLike injector) {
        this.injector = injector;
    }
}
