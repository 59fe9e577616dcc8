package app.components;

/**
 * Holds the factory the image view framework (Vito) makes its views with.
 */
public final class VitoViewRegistry {
    public static VitoViewFactory factory;

    private VitoViewRegistry() {
    }
}
