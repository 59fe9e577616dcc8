package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the map tab's fragment and the places of the last search, in the server's order.
 */
public final class PresenterHolder {
    public final GraphEditorMapFragment fragment;
    public final List<MarkerEntry> entries = new ArrayList<>();

    public PresenterHolder(GraphEditorMapFragment fragment) {
        this.fragment = fragment;
    }

    public int indexOf(MarkerEntry entry) {
        return this.entries.indexOf(entry);
    }

    public int getIndex(MarkerEntry entry) {
        return indexOf(entry);
    }
}
