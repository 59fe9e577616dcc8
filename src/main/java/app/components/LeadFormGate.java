package app.components;

/**
 * The lead form's experiment settings (binding 33040), shared by the app. Not the perf logger's
 * ExperimentGate, whose name the form's code also uses.
 */
public final class LeadFormGate {
    private static LeadFormGate instance;
    /** The redesigned form screens (header with back and next, tinted pages, status view): off unless set. */
    public boolean enabled;

    public static synchronized LeadFormGate get(InjectorLike injector) {
        if (instance == null) {
            instance = new LeadFormGate();
        }
        return instance;
    }

    public boolean isEnabled(FormModel form) {
        return this.enabled;
    }
}
