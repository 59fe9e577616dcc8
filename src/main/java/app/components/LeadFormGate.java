package app.components;

/**
 * The lead form's experiment settings (binding 33040), shared by the app. Not the perf logger's
 * ExperimentGate, whose name the form's code also uses.
 */
public final class LeadFormGate {
    private static LeadFormGate instance;
    public boolean enabled;

    public static synchronized LeadFormGate get(InjectorLike injector) {
        if (instance == null) {
            instance = new LeadFormGate();
        }
        return instance;
    }

    /**
     * Whether the form gets the experiment's restyled rows and screens. No settings server answers
     * here, so the experiment is off unless enabled is set.
     */
    public boolean isEnabled(FormModel form) {
        return this.enabled;
    }

    /** A setting of the experiment by its number; all are off. */
    public boolean getBoolean(long setting) {
        return false;
    }
}
