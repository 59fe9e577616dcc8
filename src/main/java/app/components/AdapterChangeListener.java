/*
 * Listens for the end of the adapter's filtering, adds up the row counts of all sections, and
 * shows the host's empty state when that total is zero.
 */
package app.components;

public final class AdapterChangeListener implements FilterListener {
    public final TargetingSelectorFragment host;

    public AdapterChangeListener(TargetingSelectorFragment host) {
        this.host = host;
    }

    @Override
    public final void onFilterComplete(int i) {
        // With no adapter there is nothing to count, so the empty state is left as it is.
        if (this.host.adapter == null) {
            return;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < ((FriendListAdapter) this.host.adapter).getSectionCount(); i3++) {
            i2 += ((FriendListAdapter) this.host.adapter).getCountForSection(i3);
        }
        TargetingSelectorFragment.updateEmptyState(this.host, i2 == 0);
    }

    @Override
    public final void onStateChanged(Integer tokenEvent) {
    }
}
