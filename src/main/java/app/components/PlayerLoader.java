package app.components;

/**
 * Loads the cast playback controller (49325) on first use.
 */
public final class PlayerLoader extends DeferredLoader {
    public final InjectorLike context;

    public PlayerLoader(InjectorLike context) {
        this.context = context;
    }

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static PlayerLoader getInstance(InjectorContext injector) {
        return new PlayerLoader(injector);
    }
}
