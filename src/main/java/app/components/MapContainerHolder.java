package app.components;

import android.widget.TextView;

/**
 * The place the container shows cards for, with the presenter that picked it.
 */
public final class MapContainerHolder {
    public final PresenterHolder presenterHolder;
    public final MarkerEntry entry;

    public MapContainerHolder(PresenterHolder presenterHolder, MarkerEntry entry) {
        this.presenterHolder = presenterHolder;
        this.entry = entry;
    }

    /** Shows the place's name in the details view. */
    public void bind(Object adapter, TextView detailsView) {
        detailsView.setText(MapQuestionsMapper.placeName(this.entry));
    }
}
