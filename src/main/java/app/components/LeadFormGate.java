package app.components;

/**
 * The lead form's experiment settings (binding 33040), shared by the app. Not the perf logger's
 * ExperimentGate, whose name the form's code also uses.
 */
public final class LeadFormGate {
    private static LeadFormGate instance;

    public static synchronized LeadFormGate get(InjectorLike injector) {
        if (instance == null) {
            instance = new LeadFormGate();
        }
        return instance;
    }

    /**
     * Whether the form gets the experiment's restyled rows. No settings server answers here, so
     * the experiment is off for every form.
     */
    public boolean isEnabled(FormModel form) {
        return false;
    }
}
