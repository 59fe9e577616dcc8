package app.components;

/**
 * Lets go of what the caller handed a finished survey request.
 */
public final class SurveyCleanupTask implements Runnable {
    public final SurveyRequest request;

    public SurveyCleanupTask(SurveyRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        this.request.contextDataCollector = null;
        this.request.surveyBuilder = null;
    }
}
