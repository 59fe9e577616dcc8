package app.components;

/**
 * Builds the image requests of a screen's photo list; the caller context says which screen asks.
 */
public class FetchRequestBuilder extends ImageControllerBuilder {
    public static FetchRequestBuilder getInstance(InjectorLike injector) {
        return new FetchRequestBuilder();
    }
}
