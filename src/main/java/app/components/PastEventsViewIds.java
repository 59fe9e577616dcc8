/*
 * Supplies one fixed set of integer ids through EventsViewIds; the fragment reads them through its
 * viewIds field, and GroupEventsListUpdater, for example, passes the content view id to
 * findViewById.
 */
package app.components;

public final class PastEventsViewIds implements EventsViewIds {
    @Override
    public final int getLoadingLayoutId() {
        return 2132345706;
    }

    @Override
    public final int getListViewId() {
        return 2131367559;
    }

    @Override
    public final int getEmptyViewId() {
        return 2131367560;
    }

    @Override
    public final int getEmptyTextResId() {
        return 2131894790;
    }

    @Override
    public final int getErrorTextResId() {
        // UpcomingEventsViewIds returns this same value, so both sets share this error text id.
        return 2131889765;
    }

    @Override
    public final int getListItemLayoutId() {
        return 2132345495;
    }

    @Override
    public final int getContentViewId() {
        return 2131365116;
    }

    @Override
    public final int getRetryButtonId() {
        return 2131365117;
    }
}
