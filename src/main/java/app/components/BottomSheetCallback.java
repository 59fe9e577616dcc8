package app.components;

/**
 * Ties the bottom sheet to the map tab's fragment.
 */
public final class BottomSheetCallback {
    public final GraphEditorMapFragment fragment;

    public BottomSheetCallback(GraphEditorMapFragment fragment) {
        this.fragment = fragment;
    }
}
