/*
 * Answers scroll queries for a GlobalLayoutListener by following its fragment's pending form
 * manager to the currently bound LeadGenFormHost.
 */
package app.components;

public final class FormStateSource implements ScrollHost {
    public final GlobalLayoutListener host;

    public FormStateSource(GlobalLayoutListener listener) {
        this.host = listener;
    }

    @Override
    public final ScrollContentView getScrollView() {
        // Stays null when no host is bound, so callers get null rather than an exception.
        ScrollContentView formState = null;
        LeadGenFormHost adapter = this.host.fragment.pendingFormManager.adapter.host;
        if (adapter != null) {
            formState = adapter.getFormState();
        }
        return formState;
    }

    @Override
    public final boolean isScrollToBottomEnabled() {
        // Only the two question views enable scrolling to the bottom; any other host, or none,
        // gives false.
        LeadGenFormHost adapter = this.host.fragment.pendingFormManager.adapter.host;
        if (adapter instanceof LeadGenQuestionsView) {
            return true;
        }
        if (adapter instanceof LeadGenQuestionsFormView) {
            return true;
        }
        return false;
    }
}
