/*
 * Receives results of the filter run by refreshSelection: it counts rows across all sections to
 * decide whether the empty text shows, and hides the loading view when the state is IDLE.
 */
package app.components;

public final class FriendsSelectionListener implements FilterListener {
    public final FriendsSelectorFragment fragment;

    public FriendsSelectionListener(FriendsSelectorFragment friendsSelectorFragment) {
        this.fragment = friendsSelectorFragment;
    }

    @Override
    public final void onFilterComplete(int i) {
        SectionedListAdapter adapter = this.fragment.mAdapter;
        if (adapter != null) {
            int i2 = 0;
            for (int i3 = 0; i3 < adapter.getSectionCount(); i3++) {
                // Per-section counts are summed, e.g. 0 + 3 = 3 keeps the list visible; only a
                // total of 0 shows the empty text.
                i2 += adapter.getCountForSection(i3);
            }
            this.fragment.setEmptyVisible(i2 == 0);
        }
    }

    @Override
    public final void onStateChanged(Integer num) {
        if (num == Constants2.IDLE) {
            this.fragment.mLoadingView.setVisibility(8);
        }
    }
}
