package app.components;

/**
 * The lead form's module, which the thank-you screen looks up when it is created; nothing in the
 * app reads it.
 */
public final class LeadGenModule {
    public static LeadGenModule getInstance(InjectorLike injector) {
        return new LeadGenModule();
    }
}
