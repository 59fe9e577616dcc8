/*
 * Handles the submit button of the privacy policy screen. It evaluates the current page and logs
 * the click. It then either submits the form and notifies the listener, or reports an invalid
 * submit.
 */
package app.components;

import android.view.View;

public final class PrivacyPolicySubmitListener implements View.OnClickListener {
    public final LeadGenFormView host;

    public PrivacyPolicySubmitListener(LeadGenFormView formView) {
        this.host = formView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LeadGenFormView self = this.host;
        FormFieldType fieldType = self.questionNavigator.evaluateCurrentPage();
        self.formLogger.logFormEvent("click_submit_on_privacy_policy_screen", AnalyticsEventFactory.create(
            "legal_content",
            "submit_form",
            null,
            null,
            "button",
            null,
            null
        ));
        // Only a VALID result submits. Any other type, including UNKNOWN, is reported as an
        // invalid submit.
        if (fieldType == FormFieldType.VALID) {
            // submitForm runs even when no listener is set; only the callback is skipped.
            LeadGenFormView.submitForm(self);
            FormListener listener = self.formListener;
            if (listener != null) {
                listener.onSubmit();
            }
        } else {
            FormListener listener2 = self.formListener;
            if (listener2 != null) {
                // The submit error is logged only when a listener exists; with none, an invalid
                // click leaves only the click event logged above.
                listener2.onSubmitInvalid();
                self.formLogger.logSubmitError(fieldType);
            }
        }
    }
}
