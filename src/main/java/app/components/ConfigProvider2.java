package app.components;

/**
 * The notifications settings' scope: setViewportListener is the injector their experiments are
 * read through.
 */
public final class ConfigProvider2 {
    public final InjectorLike setViewportListener;

    public ConfigProvider2(InjectorLike injector) {
        this.setViewportListener = injector;
    }

    public static ConfigProvider2 getInstance(InjectorLike injector) {
        return new ConfigProvider2(injector);
    }
}
