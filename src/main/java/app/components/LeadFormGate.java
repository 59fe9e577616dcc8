package app.components;

/**
 * The lead form's experiment settings (binding 33040), shared by the app. Not the perf logger's
 * ExperimentGate, whose name the form's code also uses. Its gates read the app's gatekeepers
 * (gatekeeper 33040 for the new design, off unless set) and the form's own experiment
 * config.
 */
public final class LeadFormGate {
    private static LeadFormGate instance;
    public final GatekeeperReader gatekeeper;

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
     * Whether the form gets the experiment's new design (restyled rows, the privacy slider on the
     * last page). No settings server answers here: gatekeeper 33040, off unless set.
     */
    public boolean isEnabled(FormModel form) {
        return this.gatekeeper.isEnabled(33040L);
    }

    /** The multiple choice flow: for forms that their experiment config makes eligible. */
    public boolean isMcqFlowEnabled(FormModel form) {
        return form.experimentConfig != null && form.experimentConfig.newDesignEligible;
    }
}
