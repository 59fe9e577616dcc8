package app.components;

/**
 * Gives the resolver that turns the app's URIs into intents.
 */
public final class UriResolverProvider {
    private UriResolverProvider() {
    }

    public static IntentUriResolver get(InjectorLike injector) {
        return new IntentUriResolver();
    }
}
