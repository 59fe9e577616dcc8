package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49241): it has what
 * the factory calls and nothing more.
 */
public final class FieldVisibilityChecker {
    private FieldVisibilityChecker() {
    }

    public static FieldVisibilityChecker getInstance(InjectorContext injector) {
        return new FieldVisibilityChecker();
    }
}
