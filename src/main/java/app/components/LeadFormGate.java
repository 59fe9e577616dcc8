package app.components;

/**
 * The lead form's experiment settings (binding 33040), shared by the app. Not the perf logger's
 * ExperimentGate, whose name the form's code also uses. Its gatekeepers are the app's; the
 * multiple choice flow follows the form's own experiment config.
 */
public final class LeadFormGate {
    private static LeadFormGate instance;
    public final GatekeeperReader gatekeeper;
    public boolean enabled;

    public LeadFormGate(GatekeeperReader gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public static synchronized LeadFormGate get(InjectorLike injector) {
        if (instance == null) {
            instance = new LeadFormGate((GatekeeperReader) injector.getApplicationInjector().getInstance(9875));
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

    /** The multiple choice flow: for forms that their experiment config makes eligible. */
    public boolean isMcqFlowEnabled(FormModel form) {
        return form.experimentConfig != null && form.experimentConfig.newDesignEligible;
    }

    /** A setting of the experiment by its number; all are off. */
    public boolean getBoolean(long setting) {
        return false;
    }
}
