package app.components;

/**
 * The save flow's experiment values (binding 26284), read from the app's configuration store:
 * config also answers the flow's gatekeepers by their own keys.
 */
public final class SaveConfig {
    /** Keys of the flow's own experiment values in the configuration store. */
    public static final long POST_SAVE_EXPERIMENT = 1L;
    public static final long FALLBACK_SAVE = 2L;

    public final GatekeeperStore2 config;

    public SaveConfig(InjectorLike injector) {
        this.config = MobileConfigModule.getPrimaryManager(injector);
    }

    public boolean getBoolean(boolean defaultValue) {
        return config.getBoolean(POST_SAVE_EXPERIMENT, defaultValue);
    }

    public boolean isFallbackSaveEnabled(boolean defaultValue) {
        return config.getBoolean(FALLBACK_SAVE, defaultValue);
    }
}
