package app.components;

/**
 * A lead submit that failed: the form's fragment gets a FAILURE thank-you screen. It is given
 * the page the form was sent from and the form's redirect url.
 */
public final class SubmitErrorCallback {
    public final SubmissionManager manager;
    public final int pageIndex;
    public final String redirectUrl;

    public SubmitErrorCallback(SubmissionManager manager, int pageIndex, String redirectUrl) {
        this.manager = manager;
        this.pageIndex = pageIndex;
        this.redirectUrl = redirectUrl;
    }

    public void onFailed(Throwable error) {
        ControllerHolder holder = this.manager.controller;
        if (holder != null) {
            holder.controller.mEventBus.post(new ThankYouMessage(null, "FAILURE"));
        }
    }
}
