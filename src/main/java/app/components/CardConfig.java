package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49196): it has what the
 * factory calls and nothing more.
 */
public final class CardConfig {
    private CardConfig() {
    }

    public static CardConfig getInstance(InjectorContext injector) {
        return new CardConfig();
    }
}
