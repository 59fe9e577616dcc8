package app.components;

/**
 * Sends a lead form's answers for the form fragment that holds it (controller, while its view
 * exists): the stored display mode of each form, and the submitter that runs the lead submit.
 */
public final class SubmissionManager {
    public ControllerHolder controller;
    public final DisplayModeStore buttonStates;
    public final LeadSubmitter submitter;

    public SubmissionManager(InjectorLike injector) {
        this.buttonStates = DisplayModeStore.getInstance(injector);
        this.submitter = new LeadSubmitter(GraphQlExecutor.get(injector));
    }
}
