/*
 * Dismisses the owning PollBottomSheet when a navigation event of type nav_dismiss arrives.
 * PollBottomSheet subscribes and unsubscribes it.
 */
package app.components;

public final class NavDismissSubscriber implements LoggingMarker {
    public final PollBottomSheet self;
    private static final String ON_DISMISS = "nav_dismiss";

    public NavDismissSubscriber(PollBottomSheet self) {
        this.self = self;
    }

    @Override
    public void onNavEvent(Object target, Object type) {
        if (((String) type).equals(ON_DISMISS)) {
            self.dismiss();
        }
    }
}
