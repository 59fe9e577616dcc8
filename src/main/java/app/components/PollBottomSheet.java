/*
 * Bottom sheet dialog that closes itself on nav_dismiss navigation events. Its
 * NavDismissSubscriber is subscribed to the context's StackDispatcher when setCancelableInternal
 * runs, and unsubscribed in dismiss before the normal dismissal.
 */
package app.components;

import android.content.Context;

public final class PollBottomSheet extends AfterpartyDialog {
    public ContextScopedService scopedService;
    private final LoggingMarker navDismissSubscriber;

    public PollBottomSheet(Context context) {
        super(context);

        navDismissSubscriber = new NavDismissSubscriber(this);
        scopedService = ContextScopedService.of(ServiceLocator.get(getContext()));
    }

    @Override
    public void setCancelableInternal(boolean cancelable) {
        // scopedService must actually be a StackDispatcher, or this cast throws.
        StackDispatcher dispatcher = (StackDispatcher) scopedService;
        dispatcher.subscribe("nav_dismiss", navDismissSubscriber);
        super.setCancelableInternal(cancelable);
    }

    @Override
    public void dismiss() {
        StackDispatcher dispatcher = (StackDispatcher) scopedService;
        dispatcher.unsubscribe("nav_dismiss", navDismissSubscriber);
        super.dismiss();
    }
}
