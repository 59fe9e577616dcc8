/*
 * Reselects the option at the host view's current position on each click. Before that, if the
 * field already has selections and the disqualify logger recorded the disqualify screen as seen,
 * it logs the reselect twice: once as a qualify question with the form model, and once as a form
 * event carrying the logger's answer value.
 */
package app.components;

import android.view.View;

public final class ReselectClickListener implements View.OnClickListener {
    public final LeadGenQuestionsFormView host;
    public final FormInputField options;

    public ReselectClickListener(LeadGenQuestionsFormView questionFieldsHost, FormInputField formInputField) {
        this.host = questionFieldsHost;
        this.options = formInputField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.options.selectedOptions.isEmpty()) {
            DisqualifyEventLogger disqualifyEventLogger = (DisqualifyEventLogger) ServiceLocator.getService(
                1, 49238, this.host.injector);
            // All three checks must pass: a logger exists, the flag is present, and it is
            // Boolean.TRUE; the last check fetches the same service a second time.
            if (disqualifyEventLogger != null
                    && (Boolean) disqualifyEventLogger.eventLogger.get("disqualify_screen_seen") != null
                    && (Boolean) ((DisqualifyEventLogger) ServiceLocator.getService(
                        1, 49238, this.host.injector)).eventLogger.get("disqualify_screen_seen") == Boolean.TRUE) {
                LeadGenQuestionsFormView self = this.host;
                ((LeadGenLogger) ServiceLocator.getService(1, 49237, self.injector)).logQualifyQuestion(
                    "reselect_after_disqualified",
                    self.formModel
                );
                // A further lookup of the same service, whose answerValue goes into the event.
                LeadGenLogger logger = ServiceLocator.getService(1, 49237, self.injector);
                logger.logFormEvent(
                    "reselect_after_disqualified",
                    AnalyticsEventFactory.create(
                        "mcq_screen",
                        "populate_form",
                        "manual",
                        null,
                        null,
                        logger.answerValue,
                        null
                    )
                );
            }
        }
        // Runs on every click, whether or not anything was logged.
        this.host.selectOption(this.host.position);
    }
}
