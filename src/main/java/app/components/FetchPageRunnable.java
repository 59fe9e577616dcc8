/*
 * Turns on the adapter's loading footer, reaching the adapter through fetcher, loader, updater and
 * fragment; notifyDataSetChanged runs only when the flag actually changes, so repeated fetches
 * don't redraw the list.
 */
package app.components;

public final class FetchPageRunnable implements Runnable {
    public final GroupEventsPageFetcher callback;

    public FetchPageRunnable(GroupEventsPageFetcher callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        EventListAdapter adapter = this.callback.loader.listUpdater.fragment.adapter;
        if (true != adapter.showLoadingFooter) {
            adapter.showLoadingFooter = true;
            adapter.notifyDataSetChanged();
        }
    }
}
