package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49193): it has what the
 * factory calls and nothing more.
 */
public final class CardStateStore {
    public static volatile CardStateStore instance;

    public CardStateStore(InjectorContext injector) {
    }
}
