package app.components;

/**
 * The lead form's services, which the thank-you screen looks up when it is created; nothing in the
 * app reads it.
 */
public final class LeadGenServices {
    public static LeadGenServices getInstance(InjectorLike injector) {
        return new LeadGenServices();
    }
}
