package app.components;

import java.util.List;

/**
 * A friend list adapter as the rows a filter reads and the place it shows what matched.
 */
public class AdapterDataSource {
    public final FriendListAdapter adapter;

    public AdapterDataSource(FriendListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Every section of the adapter, matching or not. */
    public List<TokenSection> getSections() {
        return this.adapter.sections;
    }

    /** Shows only these sections and redraws the list. */
    public void showSections(List<TokenSection> sections) {
        this.adapter.shownSections = sections;
        this.adapter.notifyDataSetChanged();
    }
}
