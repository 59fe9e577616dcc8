package app.components;

import android.view.View;

/**
 * Listener for when a disambiguation item is clicked.
 */
public final class DisambiguationClickListener implements View.OnClickListener {

  public final DisambiguationHolder dialogHolder;
  public final PlaceDisambiguationView view;
  public final ClusterItem item;

  public DisambiguationClickListener(final DisambiguationHolder dialogHolder, final PlaceDisambiguationView view,
      final ClusterItem item) {
    this.dialogHolder = dialogHolder;
    this.view = view;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    // The parameter shadows the field, hence this.view for the disambiguation view.
    this.view.dialog.dismiss();
    dialogHolder.view.isNearestSelected = false;
    // item must be a MapMarker, or this cast throws ClassCastException.
    CrowdsourcingMapView.selectPin(dialogHolder.view, (MapMarker) item, false);
  }
}
