package app.components;

/**
 * Configuration of the top fans opt-in screen, such as which layout variant it shows.
 */
public final class TopFansOptInConfig {
    public final Object config;

    public TopFansOptInConfig(InjectorContext injector) {
        this.config = new ConfigReader((GatekeeperStore2) ServiceLocator.getService(0, 9875, injector));
    }
}
