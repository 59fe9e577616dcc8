package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49197): it has what the
 * factory calls and nothing more.
 */
public final class CardPrefetcher {
    private CardPrefetcher() {
    }

    public static CardPrefetcher getInstance(InjectorContext injector) {
        return new CardPrefetcher();
    }
}
