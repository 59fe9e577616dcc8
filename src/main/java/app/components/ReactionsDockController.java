package app.components;

/**
 * Configures the UI component framework once per process from the gatekeepers, at the first
 * activity's creation (needsRefresh records that it ran), and keeps the reactions dock flags read
 * then.
 */
public class ReactionsDockController {
    public static boolean isInitialized;
    public static boolean isEnabled;
    public boolean needsRefresh;
    public final InjectorLike injector;

    public ReactionsDockController(InjectorLike injector) {
        this.injector = injector;
    }
}
