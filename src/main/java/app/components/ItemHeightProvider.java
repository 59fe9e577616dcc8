package app.components;

import android.view.View;

/**
 * A map container's height is its header plus footer. When that sum is 0, for example before
 * layout, the fragment's sheetOffset is used, the same value updateMapPadding uses for a shrunken
 * card. Other views report their own height.
 */
public final class ItemHeightProvider extends ViewHeightCalculator {
    public final GraphEditorMapFragment presenter;

    public ItemHeightProvider(GraphEditorMapFragment graphEditorMapFragment) {
        this.presenter = graphEditorMapFragment;
    }

    @Override
    public final int getViewHeight(View view, int adapterPos) {
        if (!(view instanceof MapContainerView)) {
            return view.getHeight();
        }

        MapContainerView mapContainerView = (MapContainerView) view;
        int containerHeight =
                mapContainerView.footerView.getHeight()
                        + mapContainerView.headerView.getHeight();
        return containerHeight == 0
                ? this.presenter.sheetOffset : containerHeight;
    }
}
