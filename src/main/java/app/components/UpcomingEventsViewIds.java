/*
 * Supplies a second fixed set of integer ids through EventsViewIds, which the fragment reads
 * through viewIds in the same way as the PastEventsViewIds set.
 */
package app.components;

public final class UpcomingEventsViewIds implements EventsViewIds {
    @Override
    public final int getLoadingLayoutId() {
        return 2132345716;
    }

    @Override
    public final int getListViewId() {
        return 2131370200;
    }

    @Override
    public final int getEmptyViewId() {
        return 2131370201;
    }

    @Override
    public final int getEmptyTextResId() {
        return 2131897910;
    }

    @Override
    public final int getErrorTextResId() {
        // PastEventsViewIds returns this same value, so both sets share this error text id.
        return 2131889765;
    }

    @Override
    public final int getListItemLayoutId() {
        return 2132345497;
    }

    @Override
    public final int getContentViewId() {
        return 2131365128;
    }

    @Override
    public final int getRetryButtonId() {
        return 2131365129;
    }
}
