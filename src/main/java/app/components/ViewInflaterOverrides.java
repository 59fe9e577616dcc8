package app.components;

import android.util.SparseArray;

/**
 * The app's table of layout overrides: the ViewInflater that replaces XML inflation of a layout
 * id. Layouts without an entry inflate from XML.
 */
public final class ViewInflaterOverrides implements ViewInflaterProvider {
    private final SparseArray<ViewInflater> inflaters = new SparseArray<>();

    @Override
    public ViewInflater get(int layoutId) {
        return this.inflaters.get(layoutId);
    }
}
