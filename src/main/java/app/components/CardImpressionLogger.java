package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49198): it has what the
 * factory calls and nothing more.
 */
public final class CardImpressionLogger {
    private CardImpressionLogger() {
    }

    public static CardImpressionLogger getInstance(InjectorContext injector) {
        return new CardImpressionLogger();
    }
}
