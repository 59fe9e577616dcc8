package app.components;

import android.content.Context;
import android.view.View;

/**
 * The note over a privacy page that asks to read the policy to its end: it goes once the page has
 * been seen to its end (FormVisibilityEvent on the form's bus) or its button is tapped.
 */
public final class PrivacyPolicyBinder {
    public final View noteView;
    public final ScrollContentView scrollView;
    public final View dismissButton;
    public final EventDispatcher dispatcher;
    public final EventSubscriber subscriber = new EventSubscriber() {
        @Override
        public Class getEventClass() {
            return FormVisibilityEvent.class;
        }

        @Override
        public void onEvent(Event event) {
            if (((FormVisibilityEvent) event).visible) {
                dismiss();
            }
        }
    };

    public PrivacyPolicyBinder(Context context, View noteView, ScrollContentView scrollView) {
        this.noteView = noteView;
        this.scrollView = scrollView;
        this.dismissButton = ViewFinder.requireView(noteView, R.id.lead_privacy_note_dismiss);
        this.dispatcher = (EventDispatcher) ServiceLocator.getService(0, 32916, ServiceLocator.get(context));
    }

    public void dismiss() {
        this.noteView.setVisibility(View.GONE);
    }
}
