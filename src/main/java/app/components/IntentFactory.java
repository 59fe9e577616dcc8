package app.components;

/**
 * Builds intents for the app's screens.
 */
public final class IntentFactory {
    public static IntentFactory get(InjectorLike injector) {
        return new IntentFactory();
    }
}
