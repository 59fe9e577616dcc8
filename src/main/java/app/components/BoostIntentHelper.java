package app.components;

/**
 * Turns the boost editor's routes into intents; a route that gives none is reported.
 */
public class BoostIntentHelper {
    public final IntentUriResolver router;
    public final AdInterfacesLogger logger;
    public final ErrorReporter2 errorReporter;

    public BoostIntentHelper(IntentUriResolver router, AdInterfacesLogger logger, ErrorReporter2 errorReporter) {
        this.router = router;
        this.logger = logger;
        this.errorReporter = errorReporter;
    }
}
