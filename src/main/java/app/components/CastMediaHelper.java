package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49324): it has what the
 * factory calls and nothing more.
 */
public final class CastMediaHelper {
    private CastMediaHelper() {
    }

    public static CastMediaHelper getInstance(InjectorContext injector) {
        return new CastMediaHelper();
    }
}
