/*
 * When the map container view is clicked and its holder is set, this adds the fragment's
 * item-height stop as a bottom-sheet listener. It does so only while the card is collapsed.
 */
package app.components;

import android.view.View;

public final class CardToggleClickListener implements View.OnClickListener {
    public final MapContainerView mapContainerView;

    public CardToggleClickListener(MapContainerView mapContainerView) {
        this.mapContainerView = mapContainerView;
    }

    @Override
    public final void onClick(View paramView) {
        MapContainerHolder holder = this.mapContainerView.holder;
        if (holder != null) {
            GraphEditorMapFragment fragment = holder.presenterHolder.fragment;
            if (fragment.cardCollapsed) {
                fragment.bottomSheet.addListener(fragment.itemHeightStop);
            }
        }
    }
}
