package app.components;

/**
 * Shows the form fragment's spinner while its answers are sent (ToggleLoadingEvent) and hides
 * it after.
 */
public final class ViewCallbackImpl extends ViewCallback {
    public final LeadGenUserInputFormFragment host;

    public ViewCallbackImpl(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public Class getEventClass() {
        return ToggleLoadingEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        this.host.viewToggle.setVisibility(((ToggleLoadingEvent) event).loading ? 0 : 8);
    }
}
