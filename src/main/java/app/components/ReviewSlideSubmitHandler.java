/*
 * Handles ReviewSubmitEvent from the review screen's slide control: it submits the form, logs the
 * slide as a submit, and tells the listener if one is set.
 */
package app.components;

public final class ReviewSlideSubmitHandler extends EventSubscriber {
    /**
     * Must be set before any event arrives; onEvent dereferences it without a check.
     */
    public LeadGenFormView host;

    @Override
    public final Class getEventClass() {
        return ReviewSubmitEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LeadGenFormView self = this.host;
        // No page check happens here, unlike the privacy-screen submit; every event submits the
        // form.
        LeadGenFormView.submitForm(self);
        self.formLogger.logFormEvent("slide_to_submit_on_review_screen", AnalyticsEventFactory.create(
            "review_screen",
            "submit_form",
            null,
            null,
            "slide",
            null,
            null
        ));
        FormListener listener = self.formListener;
        if (listener != null) {
            listener.onSubmit();
        }
    }

    public ReviewSlideSubmitHandler() {}

    public ReviewSlideSubmitHandler(LeadGenFormView formView) {
        this.host = formView;
    }
}
