/*
 * Forwards logging to another CaptureLogger and holds capture-step state. The current step starts
 * at INITIAL, the previous step at null, and the initial step is kept as given.
 */
package app.components;

public final class CaptureStepLogger extends ForwardingCaptureLogger {
    public static final String ARG_PREVIOUS_STEP = "previous_step";
    public CaptureStep mCurrentStep;
    public CaptureStep mInitialStep;
    public boolean mLogOnResume;
    public CaptureStep mPreviousStep;

    public CaptureStepLogger(final CaptureLogger captureLogger, final CaptureStep mInitialStep) {
        super(captureLogger);
        this.mCurrentStep = CaptureStep.INITIAL;
        this.mPreviousStep = null;
        this.mInitialStep = mInitialStep;
    }

    public final void logStepChange(final CaptureStep previous, final CaptureStep next) {
        // Logs a step_change event whose map holds both step names; it does not update any step
        // field.
        this.logEvent("step_change", ForwardingCaptureLogger.mapOf("previous", previous.mName, "next", next.mName));
    }

    public final void setStepChangeLogged(final boolean mLogOnResume) {
        this.mLogOnResume = mLogOnResume;
    }
}
